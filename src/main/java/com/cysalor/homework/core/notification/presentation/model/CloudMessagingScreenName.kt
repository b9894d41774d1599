/*
 * Enum pairing its single constant, HOMEWORK, with the string "homework".
 */
package com.cysalor.homework.core.notification.presentation.model

enum class CloudMessagingScreenName(val screenName: String) {
   HOMEWORK("homework")
}
