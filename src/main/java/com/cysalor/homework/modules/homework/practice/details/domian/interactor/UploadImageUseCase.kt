/*
 * Use case that uploads an image for one question of an assessment by handing the request to the
 * injected HomeworkPracticeRepository and returning its Single unchanged.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor

import com.cysalor.homework.modules.homework.practice.details.domian.entity.UploadImageEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.UploadImageParam
import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import org.jsoup.UnsupportedMimeTypeException

class UploadImageUseCase @Inject constructor(private val repository: HomeworkPracticeRepository) :
    SingleUseCase<UploadImageParam, UploadImageEntity>() {

    /**
     * Repeats the checked exception declared on the repository method so Java callers are made to
     * handle it as well.
     */
    @Throws(UnsupportedMimeTypeException::class)
    override fun invoke(params: UploadImageParam): Single<UploadImageEntity> {
        // Passes the three UploadImageParam fields in the order the repository expects: assessment
        // id, question identifier, file.
        return repository.uploadImage(params.assessmentId, params.questionIdentifier, params.file)
    }
}
