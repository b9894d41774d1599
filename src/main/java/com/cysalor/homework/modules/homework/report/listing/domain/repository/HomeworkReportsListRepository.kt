/*
 * Contract for the source of closed homeworks, delivered as a Flowable of Paging pages of
 * HomeworkEntity.
 */
package com.cysalor.homework.modules.homework.report.listing.domain.repository

import androidx.paging.PagingData
import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkEntity
import io.reactivex.rxjava3.core.Flowable

interface HomeworkReportsListRepository {
    fun getClosedHomeWorks(): Flowable<PagingData<HomeworkEntity>>
}
