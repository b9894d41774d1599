/*
 * Emits Unit when the current time is strictly before the given due date, and otherwise fails with
 * TimeOutException. The clock is read inside flatMap, so the comparison happens at subscription
 * time, not when invoke is called.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor

import com.cysalor.homework.core.question.domain.exception.TimeOutException
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import io.reactivex.rxjava3.core.Single

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

// check homework or assessment is expire
class CheckHomeworkDateUseCase @Inject constructor() :
    SingleUseCase<Date, Unit>() {
    override operator fun invoke(assessmentDueDate: Date): Single<Unit> {
        return Single.just(assessmentDueDate)
            .flatMap { date ->
                try {
                    // before() is strict, so a due date equal to the current instant counts as
                    // expired.
                    if (Calendar.getInstance().time.before(date)) {
                        Single.just(Unit)
                    } else {
                        throw TimeOutException()
                    }
                } catch (e: Exception) {
                    // Catching here turns the thrown TimeOutException into an error signal instead
                    // of letting it escape the lambda.
                    Single.error(e)
                }
            }
    }
}
