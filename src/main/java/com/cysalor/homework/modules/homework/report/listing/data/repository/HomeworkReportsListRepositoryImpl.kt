/*
 * Pages closed homework reports for the stored user, exposed as an RxJava Flowable. The user is
 * read first, then a Pager is built for that user, and each PagingData it emits is filtered and
 * mapped into domain entities. Paging data and the user are bound together, so the user is fixed
 * for each Pager the chain builds.
 */
package com.cysalor.homework.modules.homework.report.listing.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import androidx.paging.rxjava3.flowable
import com.cysalor.homework.base.data.BaseRepository
import com.cysalor.homework.modules.homework.core.data.model.HomeworkResponse
import com.cysalor.homework.modules.homework.core.data.model.mapper.toEntity
import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkEntity
import com.cysalor.homework.modules.homework.report.listing.data.source.HomeworkReportsListPagingSource
import com.cysalor.homework.modules.homework.report.listing.data.source.HomeworkReportsListRemoteDS
import com.cysalor.homework.modules.homework.report.listing.domain.repository.HomeworkReportsListRepository
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserLocalDS
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

/**
 * pageSize sets both the Pager's page size and the count asked from the server, so the paging
 * source's last-page check uses the same number.
 */
class HomeworkReportsListRepositoryImpl @Inject constructor(
  private val userLocalDS: UserLocalDS,
  private val homeworkReportsListRemoteDS: HomeworkReportsListRemoteDS,
  private val threadExecutor: ThreadExecutor,
  private val postExecutor: PostExecutionThread,
  private val pageSize: Int
) : BaseRepository(),
  HomeworkReportsListRepository {

  /**
   * Exams are filtered after paging, so a page can show fewer items than pageSize, or none, while
   * loading still goes on, because the next key comes from the raw server page.
   */
  override fun getClosedHomeWorks(): Flowable<PagingData<HomeworkEntity>> =
    userLocalDS.getUserData().flatMapPublisher { user ->
      getReportsAsFlow(
        pageSize,
        user
      ).map { pagingData -> pagingData.filter { it.homeworkType != "exam" }
          .map { it.toEntity() } }
    }

  /**
   * The factory builds a fresh paging source whenever Paging asks for one, each bound to the same
   * user and pageSize.
   */
  private fun getReportsAsFlow(
    pageSize: Int,
    user: UserEntity
  ): Flowable<PagingData<HomeworkResponse>> = Pager(
    config = PagingConfig(pageSize = pageSize),
    pagingSourceFactory = {
      HomeworkReportsListPagingSource(
        homeworkReportsListRemoteDS,
        user,
        pageSize,
        threadExecutor,
        postExecutor
      )
    }).flowable
}
