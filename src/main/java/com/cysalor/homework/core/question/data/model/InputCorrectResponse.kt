/*
 * Holds an index, a text value and an HTML string for one input.
 */
package com.cysalor.homework.core.question.data.model

data class InputCorrectResponse(
    val index:Int,
    val value:String,
    val html_content:String
)
