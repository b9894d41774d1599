/*
 * Exposes the paged stream of closed homeworks as a parameterless Rx use case that hands the call
 * straight to the repository.
 */
package com.cysalor.homework.modules.homework.report.listing.domain.interactor

import androidx.paging.PagingData
import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkEntity
import com.cysalor.homework.modules.homework.report.listing.domain.repository.HomeworkReportsListRepository
import com.cysalor.rx.base.domain.interactor.FlowableUseCase
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import kotlin.Unit

class GetClosedHomeworksUseCase @Inject constructor(
    private val repository: HomeworkReportsListRepository
) : FlowableUseCase<Unit, PagingData<HomeworkEntity>>() {

    /**
     * Params are ignored, and the repository's Flowable is returned unchanged, with no mapping of
     * the paged items.
     */
    override fun invoke(params: Unit): Flowable<PagingData<HomeworkEntity>> = repository.getClosedHomeWorks()

}
