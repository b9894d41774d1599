/*
 * Callbacks for an email step: new or existing student with identifiers, and interaction locking.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.view

interface SignInEmailListener {
    fun onNewStudent(email:String,userId:String,portalId:String)
    fun onExistingStudent(email:String,userId:String,portalId:String)
    fun disableInteraction(disable:Boolean)
}
