/*
 * Carries an uploaded image's URL with an optional, nullable message.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.entity

data class UploadImageEntity(
    val imageURL: String,
    val message: String?

)
