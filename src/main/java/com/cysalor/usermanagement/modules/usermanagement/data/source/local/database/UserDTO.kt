/*
 * Room entity for the user table, keyed by userId. Through Embedded, the fields of UserRoleDTO are
 * stored as columns of the same row.
 */
package com.cysalor.usermanagement.modules.usermanagement.data.source.local.database

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * MIGRATION_1_2 adds userFirstName and isLoggedIn. Rows carried over from version 1 get NULL for
 * isLoggedIn, and UserDao.getAll matches only isLoggedIn = 1, so it leaves those rows out.
 */
@Entity(tableName = "user")
 data class UserDTO (

    @PrimaryKey
    @ColumnInfo
    val userId: String,

    @ColumnInfo(name = "userName") val userName: String?,

    @ColumnInfo(name = "userFirstName") val firstName: String,

    @ColumnInfo(name = "userLastName") val lastName: String,

    @ColumnInfo(name = "userEmail") val email: String?,

    @ColumnInfo(name = "userFCMToken") var fcmToken: String? = null,

    @Embedded var userRoleEntity: UserRoleDTO,

    @ColumnInfo(name = "language") var language : String? =null,

    @ColumnInfo(name = "isLoggedIn") var isLoggedIn: Boolean?

)
