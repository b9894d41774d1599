/*
 * Carries an image URL and a message; both default to null, so either may be missing.
 */
package com.cysalor.homework.modules.homework.practice.details.data.model

data class UploadImageResponse(
    val imageURL: String? = null,
    val message: String? = null
)
