/*
 * Converts user, role and portal data between three shapes: remote responses become domain
 * entities, and entities go to and from the database DTOs. A user nests a role, which nests a
 * portal, so each user mapper calls the role mapper, which in turn calls the portal mapper.
 * Responses only map toward entities, and a UserInfoResponse carries no role, so the caller must
 * supply one.
 */
package com.cysalor.usermanagement.modules.usermanagement.data.model.mapper

import com.cysalor.usermanagement.modules.usermanagement.data.source.local.database.PortalDTO
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.database.UserDTO
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.database.UserRoleDTO
import com.cysalor.usermanagement.modules.usermanagement.data.source.remote.PortalResponse
import com.cysalor.usermanagement.modules.usermanagement.data.source.remote.UserInfoResponse
import com.cysalor.usermanagement.modules.usermanagement.data.source.remote.UserRoleResponse
import com.cysalor.usermanagement.modules.usermanagement.data.source.remote.VerifyUserResponse
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.PortalEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserRoleEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.VerifyUserEntity

/**
 * Copies the verify result field for field; resetToken may be absent, and the repository reads it
 * only when needPasswordReset is true.
 */
internal fun VerifyUserResponse.toEntity() = VerifyUserEntity(
    portalId = portalId,
    userId = userId,
    accountStatus = accountStatus,
    needPasswordReset = needPasswordReset,
    resetToken = resetToken
)
internal fun UserRoleResponse.toEntity() = UserRoleEntity(
    userRoles = userRoles,
    portalInfo = portalInfo.toEntity(),
    userFirstName = userFirstName
)

/**
 * The role entity comes from the caller, not the response, and fcmToken and isLoggedIn are not
 * passed, so the entity takes their constructor defaults.
 */
internal fun UserInfoResponse.toEntity(userRoleEntity: UserRoleEntity) = UserEntity(
    userId = userId ,
    userName = userName ,
    firstName = firstName ,
    lastName = lastName ,
    email = email ,
    userRoleEntity = userRoleEntity,
    language = language
)

/**
 * Copies every portal field, url and portalLocale included (the Smart Lock save parses url).
 */
internal fun PortalResponse.toEntity() = PortalEntity(
    portalId = portalId,
    portalTitle = portalTitle,
    url = url,
    portalLogoURL = portalLogoURL,
    countryCode = countryCode,
    languageCode = languageCode,
    portalLocale = portalLocale,
    timeZone = timeZone,
    clusterId = clusterId
)

/**
 * Writes every user field, login flag and fcmToken included, and converts the nested role and its
 * portal in the same call.
 */
internal fun UserEntity.toDTO() = UserDTO(
    userId = userId,
    userName = userName,
    firstName = firstName,
    lastName = lastName,
    email = email,
    fcmToken = fcmToken,
    userRoleEntity = userRoleEntity.toDTO(),
    language = language,
    isLoggedIn = isLoggedIn
)

internal fun UserRoleEntity.toDTO() = UserRoleDTO(
    userRoles = userRoles ,
    userFirstName = userFirstName ,
    portalInfo = portalInfo.toDTO()
)

internal fun PortalEntity.toDTO() = PortalDTO(
    portalId = portalId ,
    portalTitle = portalTitle ,
    url = url ,
    portalLogoURL = portalLogoURL ,
    countryCode = countryCode ,
    languageCode = languageCode ,
    portalLocale = portalLocale ,
    timeZone = timeZone ,
    clusterId = clusterId
)

/**
 * Reads back what toDTO wrote except isLoggedIn, which UserDTO holds but this mapper does not
 * pass, so a loaded entity has the constructor's default flag rather than the stored one.
 */
internal fun UserDTO.toEntity() = UserEntity(
    userId = userId ,
    userName = userName ,
    firstName = firstName ,
    lastName = lastName ,
    email = email ,
    fcmToken = fcmToken ,
    userRoleEntity = userRoleEntity.toEntity() ,
    language = language
)

internal fun UserRoleDTO.toEntity() = UserRoleEntity(
    userRoles = userRoles ,
    userFirstName = userFirstName ,
    portalInfo = portalInfo.toEntity()
)

/**
 * Mirrors PortalEntity.toDTO field for field, so portal data comes back from the database as it
 * was saved.
 */
internal fun PortalDTO.toEntity() = PortalEntity(
    portalId = portalId ,
    portalTitle = portalTitle ,
    url = url ,
    portalLogoURL = portalLogoURL ,
    countryCode = countryCode ,
    languageCode = languageCode ,
    portalLocale = portalLocale ,
    timeZone = timeZone ,
    clusterId = clusterId
)
