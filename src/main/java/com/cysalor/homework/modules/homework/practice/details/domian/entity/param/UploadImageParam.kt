/*
 * Immutable value tying a File to an assessment id and a question identifier.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.entity.param

import java.io.File

data class UploadImageParam(
    val assessmentId: String,
    val questionIdentifier: String,
    val file: File
)
