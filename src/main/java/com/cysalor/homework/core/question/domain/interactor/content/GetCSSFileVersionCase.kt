/*
 * Looks up the stored version number of a CSS file in the file repository, using the given key to
 * find it.
 */
package com.cysalor.homework.core.question.domain.interactor.content

import com.cysalor.filemanager.domain.repository.FileRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import javax.inject.Inject

class GetCSSFileVersionCase @Inject constructor(
    private val repository: FileRepository
) : SingleUseCase<String, Int>() {
    override fun invoke(cssKey: String) =
        repository.getFileVersion(cssKey)
}
