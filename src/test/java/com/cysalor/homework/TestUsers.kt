package com.cysalor.homework

import com.cysalor.usermanagement.modules.usermanagement.domain.entity.PortalEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserRoleEntity

/** A signed-in student (portal language "en", country "EG"). */
fun testUser(id: String, portalId: String = "p1", language: String = "en") = UserEntity(
    userId = id, userName = "user$id", firstName = "First$id", lastName = "Last$id", email = null,
    userRoleEntity = UserRoleEntity(
        listOf("Student"),
        PortalEntity(portalId, "Portal One", null, "EG", "en", null, "", null, null)
    ),
    language = language
)
