/*
 * Checks that a file's extension matches one of jpeg, jpg or png before it is used. Emits Unit on
 * success, or an error carrying a FileException of kind TYPE.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor

import com.cysalor.homework.core.extension.matchFileExtension
import com.cysalor.homework.modules.homework.practice.details.domian.entity.FileExceptionKind
import com.cysalor.homework.modules.homework.practice.details.domian.exception.FileException
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import io.reactivex.rxjava3.core.Single

import java.io.File

import javax.inject.Inject

class ValidateFileUseCase @Inject constructor() : SingleUseCase<File, Unit>() {

    override fun invoke(file: File): Single<Unit> {
        return Single.just(file)
            .flatMap {
                try {
                    // Only image files are accepted
                    if (!it.extension.matchFileExtension(arrayOf("jpeg", "jpg", "png"))) {
                        throw FileException(FileExceptionKind.TYPE)
                    }
                    return@flatMap Single.just(Unit)
                } catch (e: Exception) {
                    return@flatMap Single.error(e)
                }
            }
    }
}
