/*
 * Fixed event names for the sign-in username and password screens; a caller puts one of these into
 * LoggingParam and it becomes the analytics event name unchanged.
 */
package com.cysalor.usermanagement.modules.logging.domain.param

object LoggingEvent {

    const val SIGNIN_PASSWORD_BACK = "Signin_Password_Back"
    const val SIGNIN_PASSWORD_SIGN_IN = "Signin_Password_Sign_In"
    const val SIGNIN_PASSWORD_VIEW = "Signin_Password_View"
    const val SIGNIN_USERNAME_DEVICE_BACKBUTTON = "Signin_Username_Device_BackButton"
    const val SIGNIN_USERNAME_NEXT_STEP = "Signin_Username_Next_Step"
    const val SIGNIN_USERNAME_VIEW = "Signin_Username_View"


}
