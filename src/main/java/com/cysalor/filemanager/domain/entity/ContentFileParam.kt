/*
 * Holds a file's name, its text content and its version number.
 */
package com.cysalor.filemanager.domain.entity

data class ContentFileParam(
    val fileName: String,
    val content: String,
    val version: Int
)
