/*
 * Saves CSS content with its version into the "content/css" folder through the file repository and
 * returns the repository's String result.
 */
package com.cysalor.homework.core.question.domain.interactor.content

import com.cysalor.filemanager.domain.entity.ContentFileParam
import com.cysalor.filemanager.domain.repository.FileRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import javax.inject.Inject

class SaveCSSToFileUseCase @Inject constructor(
    private val repository: FileRepository
) : SingleUseCase<ContentFileParam, String>() {
    override fun invoke(params: ContentFileParam) =
        repository.saveToFile(
            params.fileName, "content/css",
            params.content.replace("../fonts", "file:///android_asset/content/fonts"),
            params.version
        )
}
