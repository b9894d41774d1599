/*
 * Holds a user's profile, session fields and roles, and derives a display name and role checks
 * from them.
 */
package com.cysalor.usermanagement.modules.usermanagement.domain.entity

import java.util.Locale

data class UserEntity(
    val userId: String,
    val userName: String?,
    val firstName: String,
    val lastName: String,
    val email: String?,
    var fcmToken: String? = null,
    var userRoleEntity: UserRoleEntity,
    var language: String? = null,
    var isLoggedIn: Boolean = true
) {

    fun fullName(): String {
        return "$firstName $lastName"
    }

    /**
     * Roles match regardless of case because they are lowercased with the English locale, so
     * "EDUCATOR" counts, and both checks can be true at once.
     */
    fun isEducator() = userRoleEntity.userRoles.any { it.lowercase(Locale.ENGLISH) == "educator" }
    fun isStudent() = userRoleEntity.userRoles.any { it.lowercase(Locale.ENGLISH) == "student" }
}
