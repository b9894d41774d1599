/*
 * Declares callbacks for clicking, retrying and removing an image item, plus a name.
 */
package com.cysalor.homework.core.question.questionbuilding

interface ImageItemListener {
    fun onClick(url: String, name: String)
    fun onRetry()
    fun onRemove()

    companion object {
        const val name = "ImageItemListener"
    }
}
