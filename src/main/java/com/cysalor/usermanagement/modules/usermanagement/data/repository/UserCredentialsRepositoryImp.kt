/*
 * Passes Smart Lock credential saving and reading straight through to UserCredentialsDs,
 * unwrapping the save parameter into its user entity and password.
 */
package com.cysalor.usermanagement.modules.usermanagement.data.repository

import com.cysalor.usermanagement.modules.usermanagement.data.source.remote.UserCredentialsDs
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserCredentialsEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.param.UserCredentialsSmartLockParam
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.UserCredentialsRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class UserCredentialsRepositoryImp @Inject constructor(private val userCredentialsDs:UserCredentialsDs)
    :UserCredentialsRepository {

    /**
     * The Boolean result comes unchanged from the data source.
     */
    override fun saveUserCredentialSmartLock(params: UserCredentialsSmartLockParam): Single<Boolean> {
        return userCredentialsDs.saveUserCredentialSmartLock(params.userEntity,params.password)
    }

    /**
     * Takes no parameter; which credentials come back is left to the data source.
     */
    override fun retrieveUsersSmartLock(): Single<UserCredentialsEntity> {
        return userCredentialsDs.retrieveUserCredentialSmartLock()
    }

}
