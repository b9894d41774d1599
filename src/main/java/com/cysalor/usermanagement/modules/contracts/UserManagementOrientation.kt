/*
 * Holds app-wide orientations, mutable at runtime: portrait for phones and landscape for tablets
 * by default.
 */
package com.cysalor.usermanagement.modules.contracts

import android.content.pm.ActivityInfo

object UserManagementOrientation {
    var mobileOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    var tabletOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
}
