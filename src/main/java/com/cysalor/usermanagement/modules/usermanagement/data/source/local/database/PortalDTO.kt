/*
 * Room entity for the portal table, keyed by portalId. Each property maps to a column of the same
 * name. portalTitle and portalLogoURL are required. The other columns accept null, and url and
 * portalLocale default to null.
 */
package com.cysalor.usermanagement.modules.usermanagement.data.source.local.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "portal")
data class PortalDTO(
    @PrimaryKey
    @ColumnInfo
    val portalId:String,
    @ColumnInfo(name = "portalTitle") val portalTitle:String,
    @ColumnInfo(name = "url") val url:String? = null,
    @ColumnInfo(name = "countryCode") val countryCode:String?,
    @ColumnInfo(name = "languageCode") val languageCode:String?,
    @ColumnInfo(name = "portalLocale") val portalLocale:String? = null,
    @ColumnInfo(name = "portalLogoURL") val portalLogoURL:String,
    @ColumnInfo(name = "timeZone") val timeZone:String?,
    @ColumnInfo(name = "clusterId") val clusterId:String?,
)
