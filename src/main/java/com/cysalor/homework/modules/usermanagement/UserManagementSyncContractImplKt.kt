/*
 * Reads the first row of a content provider into a UserEntity, together with its role and portal,
 * taking each field from a named column. Null values become empty strings, and an empty result or
 * a null cursor comes back as an errored Single.
 */
@file:JvmName("UserManagementSyncContractImplKt")

package com.cysalor.homework.modules.usermanagement

import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.PortalEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserRoleEntity
import io.reactivex.rxjava3.core.Single
import java.util.NoSuchElementException

/**
 * The entity is built eagerly inside use, so every column is read before the cursor closes. Only
 * the first row is read.
 */
fun Context.findStudentData(uri: String): Single<UserEntity> {
    return contentResolver.query(Uri.parse(uri), null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            cursor.toUserData()
        } else {
            Single.error(NoSuchElementException("No Records Found"))
        }
    } ?: Single.error(NullPointerException("Query returns a null cursor"))
}

/**
 * isLoggedIn is always true, and userId comes from the studentId column, so an empty studentId is
 * later rejected by syncUser.
 */
private fun Cursor.toUserData() = Single.just(
    UserEntity(
        userId = getData("studentId"),
        userName = getData("userName"),
        firstName = getData("firstName"),
        lastName = getData("lastName"),
        email = getData("email"),
        userRoleEntity = toUserRole(),
        language = getData("languageCode"),
        isLoggedIn = true,
    )
)

private fun Cursor.toUserRole() = UserRoleEntity(
    userRoles = listOf(getData("role")), portalInfo = toPortalEntity(),
    userFirstName = getData("firstName")
)

private fun Cursor.toPortalEntity() = PortalEntity(
    portalId = getData("portalId"),
    portalTitle = getData("portalTitle"),
    url = getData("url"),
    countryCode = getData("portalCountryCode"),
    languageCode = getData("portalLanguageCode"),
    portalLocale = getData("portalLocale"),
    portalLogoURL = getData("portalLogoURL"),
    timeZone = getData("timeZone"),
    clusterId = null
)

/**
 * A null column value becomes an empty string.
 */
private fun Cursor.getData(columnName: String): String = getString(getColumnIndex(columnName)).orEmpty()
