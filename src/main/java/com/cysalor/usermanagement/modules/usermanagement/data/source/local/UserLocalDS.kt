/*
 * Wraps UserCache in RxJava 3 sources and converts UserEntity to and from JSON with Gson. Writes
 * happen only when the returned Completable is subscribed. Reading a missing reset token makes the
 * Single fail with IllegalStateException.
 */
package com.cysalor.usermanagement.modules.usermanagement.data.source.local

import com.google.gson.Gson
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class UserLocalDS @Inject constructor(private val userCache: UserCache, private val gson: Gson) {

    fun saveUser(userEntity: UserEntity): Completable {
        return Completable.fromAction {
            userCache.saveUserData(gson.toJson(userEntity))
        }
    }

    fun getUserData(): Maybe<UserEntity> {
        // The preference is read when getUserData is called, not at subscription, so every
        // subscriber sees this one snapshot.
        val userData = userCache.getUserData()
        // Gson returns null for a null string, and Maybe.fromCallable treats null as empty, so a
        // missing user completes without a value.
        return Maybe.fromCallable { gson.fromJson(userData, UserEntity::class.java) }
    }


    fun clearUserData(): Completable {
        return Completable.fromAction { userCache.clearUserData() }
    }

    fun saveResetToken(resetToken: String): Completable {
        return Completable.fromAction { userCache.saveResetToken(resetToken) }
    }

    fun getResetToken(): Single<String> {
        return Single.fromCallable {
            userCache.getResetToken() ?: throw IllegalStateException("Reset Token not found")
        }
    }
}
