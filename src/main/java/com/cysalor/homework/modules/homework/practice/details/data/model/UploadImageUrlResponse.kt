/*
 * Pairs an upload URL with an image URL; neither may be null.
 */
package com.cysalor.homework.modules.homework.practice.details.data.model

data class UploadImageUrlResponse(
    val uploadURL: String,
    val imageURL: String
)
