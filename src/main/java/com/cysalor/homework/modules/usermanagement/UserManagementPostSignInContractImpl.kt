/*
 * Runs after sign-in: it unregisters the cloud messaging token and, only once that completes,
 * clears all notifications and resets the app badge to zero.
 */
package com.cysalor.homework.modules.usermanagement

import com.cysalor.cloudmessaging.domain.interactors.token.UnRegisterCMTokenUseCase
import com.cysalor.core.extension.clearAllNotifications
import com.cysalor.core.extension.updateAppBadge
import com.cysalor.homework.core.application.PortalsApplication
import com.cysalor.usermanagement.modules.contracts.UserManagementPostSignInContract
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class UserManagementPostSignInContractImpl @Inject constructor(
    private val unRegisterCMTokenUseCase: UnRegisterCMTokenUseCase
) : UserManagementPostSignInContract() {
    override fun postSignIn(): Completable {
        // doOnComplete runs only on success, so a failed unregister leaves notifications and the
        // badge untouched and the error reaches the subscriber.
        return unRegisterCMTokenUseCase.invoke(Unit)
            .doOnComplete {
                clearAllNotifications(PortalsApplication.instance.applicationContext)
                PortalsApplication.instance.applicationContext?.let {
                    updateAppBadge(
                        it,
                        0
                    )
                }
            }
    }
}
