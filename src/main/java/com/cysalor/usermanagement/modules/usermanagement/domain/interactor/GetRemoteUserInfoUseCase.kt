/*
 * Reads the stored current user and passes it to getUserInfo, returning the UserEntity fetched
 * that way as a Single.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.UserRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlin.Unit

class GetRemoteUserInfoUseCase @Inject constructor (
    private val userRepository: UserRepository
) : SingleUseCase<Unit, UserEntity>() {

    override operator fun invoke(params: Unit): Single<UserEntity> = userRepository
        .getUser()
        .flatMapSingle {
            userRepository
                .getUserInfo(it)
        }
        .toSingle()

}
