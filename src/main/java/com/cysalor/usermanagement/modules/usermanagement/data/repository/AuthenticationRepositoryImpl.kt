/*
 * Serves both authentication and user storage: sign-in steps go through the remote source, while
 * saved users live in two local places, the DAO table of known users and the single current user
 * held by UserLocalDS. Each remote call casts the response's result to the expected response type,
 * maps it to an entity and attaches a table pairing status codes with domain errors. The sign-in
 * flow has an order: verifyUser stores the reset token that confirmPassword later reads, and
 * signinUser needs the role entity from getUserRole for its portal id.
 */
package com.cysalor.usermanagement.modules.usermanagement.data.repository

import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.rx.core.extension.flatMapIf
import com.cysalor.usermanagement.modules.usermanagement.data.model.mapper.toDTO
import com.cysalor.usermanagement.modules.usermanagement.data.model.mapper.toEntity
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserLocalDS
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.database.UserDTO
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.database.UserDao
import com.cysalor.usermanagement.modules.usermanagement.data.source.remote.UserInfoResponse
import com.cysalor.usermanagement.modules.usermanagement.data.source.remote.UserRemoteDS
import com.cysalor.usermanagement.modules.usermanagement.data.source.remote.UserRoleResponse
import com.cysalor.usermanagement.modules.usermanagement.data.source.remote.VerifyUserResponse
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.InvalidPassword
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.NotAllowedUserError
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.NotWellFormattedPassword
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserNotFoundError
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserRoleEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.VerifyUserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.param.SignInParam
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.param.UserRoleParam
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.AuthenticationRepository
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.UserRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import javax.inject.Inject

internal class AuthenticationRepositoryImpl @Inject constructor(private val userLocalDS: UserLocalDS,
                                                                private val userRemoteDS: UserRemoteDS,
private val userDao: UserDao
) : AuthenticationRepository, UserRepository
{

    init {
        Timber.i("UserRepositoryImpl: created with ${hashCode()} ")
    }

    // When needPasswordReset is true the reset token is saved before the entity is emitted, so
    // confirmPassword can read it later; resetToken must then be non-null, or the Single fails
    // with a NullPointerException. Codes 404 and 403 are paired with UserNotFoundError and
    // NotAllowedUserError.
    override fun verifyUser(username: String): Single<VerifyUserEntity> {
        return userRemoteDS.verifyUser(username)
            .map { it.result as VerifyUserResponse }
            .map(VerifyUserResponse::toEntity)
            .flatMapIf(
            predicate = { it.needPasswordReset },
            mapper = {
                userLocalDS.saveResetToken(it.resetToken!!).andThen(Single.just(it))
            }
        ).attachDomainError(
            mapOf(
                404 to UserNotFoundError,
                403 to NotAllowedUserError
            )
        )
    }

    override fun getUserRole(userRoleParam: UserRoleParam): Single<UserRoleEntity> {
        return userRemoteDS.getUserRole(userRoleParam)
            .map {
                // Rebuilds a UserRoleResponse from the three fields the remote source returns, so
                // the shared UserRoleResponse::toEntity mapper can be used.
                UserRoleResponse(
                    userRoles = it.userRoles,
                    portalInfo = it.portalInfo,
                    userFirstName = it.userFirstName
                )
            }
            .map(UserRoleResponse::toEntity)
        .attachDomainError(
            mapOf(
                404 to UserNotFoundError,
                403 to NotAllowedUserError
            )
        )
    }

    override fun confirmPassword(newPassword: String): Single<String> {
       // Needs the reset token stored by verifyUser; the new password is sent together with it,
       // and code 400 is paired with NotWellFormattedPassword.
       return userLocalDS.getResetToken().flatMap {
            userRemoteDS
                .confirmPassword(it, newPassword)
        }
            .map { it.result as String }
            .attachDomainError(
                mapOf(
                    400 to NotWellFormattedPassword
                )
            )
    }

    // The portal id comes from the chosen role's portalInfo, and the resulting entity keeps that
    // same role, since the sign-in response has none; code 400 is paired with InvalidPassword.
    override fun signinUser(signInParam: SignInParam): Single<UserEntity> =
        userRemoteDS.authenticateUser(
            loginName = signInParam.username,
            password = signInParam.password,
            portalID = signInParam.userRoleEntity.portalInfo.portalId
        )
            .map { it.result as UserInfoResponse }
            .map { it.toEntity(signInParam.userRoleEntity) }
            .attachDomainError(
                mapOf(
                    400 to InvalidPassword,
                )
            )

    override fun getUser(): Maybe<UserEntity> {
        return userLocalDS.getUserData()
    }

    // The user is first inserted (or replaced) in the database and then set as the current user; if
    // the insert fails, the current user is left unchanged.
    override fun saveUser(user: UserEntity): Completable =
        Completable.fromAction { userDao.insert(user.toDTO()) }
            .andThen(
                userLocalDS.saveUser(user)
            )
            .doOnError {
            // Only logs; the error still reaches the subscriber.
            Timber.e(it)
        }

    override fun deleteUser(user: UserEntity): Completable =
        Completable.fromAction { userDao.delete(user.toDTO()) }

    override fun deleteCurrentUser(): Completable {
        return userLocalDS.clearUserData()
    }

    override fun getUserById(userId: String): Single<UserEntity> =
         Maybe.fromCallable<UserDTO> { userDao.getUserById(userId) }.toSingle().map { it.toEntity() }

    override fun getAllUsers(): Single<List<UserEntity>> =
         Single.fromCallable { userDao.getAll() }.map { it.map { it.toEntity() } }



    // Same as deleteCurrentUser: no DAO call is made, so the stored users table and its login
    // flags are not touched here.
    override fun signOut(): Completable =
        userLocalDS.clearUserData()

    override fun getUserInfo(localUserEntity: UserEntity): Single<UserEntity> =
        userRemoteDS.getUserInfo(localUserEntity.userName)
            .map {
                it.result as UserInfoResponse
            }
            .map {
                // The local role is kept, because the info response carries no role.
                it.toEntity(localUserEntity.userRoleEntity)
            }

    override fun getAllSignInUser(): Single<List<UserEntity>> =
        Single.fromCallable { userDao.getAllSignIn() }.map { it.map { it.toEntity() } }

    // Unlike saveUser, nothing is written through the DAO, so the user is not added to the table.
    override fun setCurrentUser(user: UserEntity): Completable =
        userLocalDS.saveUser(user)

    // The current user is read with blockingGet when this method is called, not on subscribe,
    // blocking the calling thread; a current user must be stored, otherwise reading userId fails.
    // Only the DAO update itself is deferred.
    override fun updateUser(isLoggedIn: Boolean): Completable =
        userLocalDS.getUserData().blockingGet().userId.let { userId ->
            Completable.fromAction { userDao.update(isLoggedIn, userId) }
        }

    lateinit var email: String
}
