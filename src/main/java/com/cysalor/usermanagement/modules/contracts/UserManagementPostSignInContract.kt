/*
 * Base for a hook run after sign-in; its default completes at once.
 */
package com.cysalor.usermanagement.modules.contracts

import io.reactivex.rxjava3.core.Completable

abstract class UserManagementPostSignInContract {
    open fun postSignIn(): Completable {
        return  Completable.complete()
    }
}
