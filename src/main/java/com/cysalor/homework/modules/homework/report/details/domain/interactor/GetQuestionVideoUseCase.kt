/*
 * Fetches a question's video only after the payment-state check succeeds, chaining both calls in
 * one Single.
 */
package com.cysalor.homework.modules.homework.report.details.domain.interactor

import com.cysalor.homework.modules.homework.report.details.domain.entity.HomeworkVideoEntity
import com.cysalor.homework.modules.homework.report.details.domain.entity.params.QuestionVideoParam
import com.cysalor.homework.modules.homework.report.details.domain.repository.ReportDetailsRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.usermanagement.modules.payment.domain.interactor.CheckPaymentStateUseCase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetQuestionVideoUseCase @Inject constructor(
    private val repository: ReportDetailsRepository,
    private val paymentStatusUseCase: CheckPaymentStateUseCase
) : SingleUseCase<QuestionVideoParam, HomeworkVideoEntity>() {
    override fun invoke(params: QuestionVideoParam): Single<HomeworkVideoEntity> {
        // The check's emitted value is ignored; flatMap makes the repository call wait for it, and
        // an error from the check ends the Single before any video is requested.
        return paymentStatusUseCase(Unit)
            .flatMap { repository.getVideo(params) }
    }
}
