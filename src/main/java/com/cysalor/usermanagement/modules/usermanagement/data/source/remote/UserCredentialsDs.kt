/*
 * Turns Smart Lock calls on the injected CredentialsClient into RxJava Singles: one stores a
 * user's password login, and the other reads one back as a UserCredentialsEntity. Each Single is
 * cold, so the client is called only when the Single is subscribed, and again on every
 * subscription. Results arrive through Task completion listeners and are passed on to the emitter.
 */
package com.cysalor.usermanagement.modules.usermanagement.data.source.remote

import android.net.Uri
import android.util.Log

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserCredentialsEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class UserCredentialsDs @Inject constructor(
    private val mCredentialsClient: CredentialsClient
)  {

    fun saveUserCredentialSmartLock(userEntity: UserEntity,
                                    password : String): Single<Boolean> {

        // Built at call time, not at subscription; with a null userName there is no credential, so
        // the Single emits false without calling save.
        val credential = userEntity.userName?.let {
            Credential.Builder(it).setPassword(password)
                .setName(userEntity.firstName)
                .setProfilePictureUri(Uri.parse(userEntity.userRoleEntity.portalInfo.url))
                .build()
        }
        return Single.create<Boolean> { emitter ->
            credential?.let {
                mCredentialsClient.save(it)
                    .addOnCompleteListener {
                        // Runs on every completion, so a success logs the string null.
                        Log.i("smartlockexception" ,it.getException()?.message.toString())
                        // A saved credential completes with no exception: that is a success.
                        it.getException()?.let(emitter::onError) ?: emitter.onSuccess(true)
                    }
            } ?: emitter.onSuccess(false)
        }
    }


    fun retrieveUserCredentialSmartLock(): Single<UserCredentialsEntity> {
        val credentialRequest = CredentialRequest
            .Builder().setPasswordLoginSupported(true)
            .build()
        return Single.create<UserCredentialsEntity> { emitter ->
            mCredentialsClient.disableAutoSignIn()
            mCredentialsClient.request(credentialRequest)
                .addOnCompleteListener {
                    // A missing sign-in is not reported as an error: it gives an entity with no
                    // credential, and a request with no exception gives its credential
                    if (it.exception != null && it.exception?.message.toString() != "4: Sign-in required.") {
                        emitter.onError(it.exception as Throwable)
                    } else {
                        // The tolerated sign-in-required failure lands here with isSuccessful
                        // false, so it yields an entity whose four fields are all null.
                        val credential = if (it.isSuccessful) it.result?.credential else null
                        emitter.onSuccess(UserCredentialsEntity(credential?.id, credential?.name,
                            credential?.profilePictureUri, credential?.password))
                    }
                }
        }
    }

}
