/*
 * Imports the signed-in student from another app's content provider when no user is logged in
 * locally. The chain checks login state, reads the provider row, rejects a record with a blank
 * userId, saves the user, applies the portal language and then emits the same user.
 */
package com.cysalor.homework.modules.usermanagement

import android.content.Context
import com.cysalor.core.data.CysalorLocale
import com.cysalor.homework.core.language.LocaleRepository
import com.cysalor.rx.core.extension.flatMapIf
import com.cysalor.usermanagement.modules.contracts.UserManagementSyncingContract
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.GetAllUsersUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.IsUserLoggedInUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SaveUserUseCase
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import java.util.NoSuchElementException

class UserManagementSyncContractImpl @Inject constructor(
    private val context: Context,
    isUserLoggedInUseCase: IsUserLoggedInUseCase,
    getAllUsersUseCase: GetAllUsersUseCase,
    private val saveUserUseCase: SaveUserUseCase,
) : UserManagementSyncingContract(isUserLoggedInUseCase, getAllUsersUseCase) {

    /**
     * Provider address that findStudentData queries.
     */
    private val studyUri = "content://com.cysalor.study.student.provider/students"

    /**
     * Both rejections, an already logged-in user and a blank userId, surface as
     * NoSuchElementException, so callers cannot tell them apart by type.
     */
    override fun syncUser(): Single<UserEntity> {
        return isAlreadyUserLoggedIn()
            .flatMapIf(
                { isLogged -> !isLogged },
                { context.findStudentData(studyUri) },
                { Single.error(NoSuchElementException("No Records Found")) }
            )
            .flatMapIf(
                { user -> user.userId.isNotBlank() },
                { user ->
                    saveUserUseCase.invoke(user)
                        .toSingleDefault(user).flatMap {
                            // The locale is set before loadLanguage runs, and a null portal
                            // language code leaves the current locale unchanged.
                            user.userRoleEntity.portalInfo.languageCode?.let(CysalorLocale::setLocale)
                            Single.just(LocaleRepository.loadLanguage(context)).map { user }
                        }
                },
                { Single.error(NoSuchElementException("No Records Found")) }
            )
    }
}
