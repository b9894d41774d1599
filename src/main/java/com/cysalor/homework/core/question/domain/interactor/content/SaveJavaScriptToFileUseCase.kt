/*
 * Saves JavaScript content unchanged, with its version, into the "content/js" folder through the
 * file repository and returns the repository's String result.
 */
package com.cysalor.homework.core.question.domain.interactor.content

import com.cysalor.filemanager.domain.entity.ContentFileParam
import com.cysalor.filemanager.domain.repository.FileRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import javax.inject.Inject

class SaveJavaScriptToFileUseCase @Inject constructor(
    private val repository: FileRepository
) : SingleUseCase<ContentFileParam, String>() {
    override fun invoke(params: ContentFileParam) =
        repository.saveToFile(params.fileName, "content/js", params.content, params.version)
}
