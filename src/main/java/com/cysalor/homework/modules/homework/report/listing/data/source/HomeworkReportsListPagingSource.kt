package com.cysalor.homework.modules.homework.report.listing.data.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource
import com.cysalor.homework.modules.homework.core.data.model.HomeworkResponse
import com.cysalor.homework.modules.homework.core.data.model.HomeworksResponse
import com.cysalor.networkmanager.domain.excepation.EmptyResultException
import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import io.reactivex.rxjava3.core.Single

private const val STARTING_KEY = 1

class HomeworkReportsListPagingSource(
  private val homeworkReportsListRemoteDS: HomeworkReportsListRemoteDS,
  private val user: UserEntity,
  private val pageSize: Int,
  private val threadExecutor: ThreadExecutor,
  private val postExecutor: PostExecutionThread
) : RxPagingSource<Int, HomeworkResponse>() {

  override fun getRefreshKey(state: PagingState<Int, HomeworkResponse>): Int? =
    state.anchorPosition?.let { anchorPosition ->

      // This loadParams prevKey and nextKey are from the page closest
      // to current anchorPosition
      val anchorPage = state.closestPageToPosition(anchorPosition)

      // The keys are page numbers, so the anchor page is one after its previous page or one
      // before its next page.
      anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }

  override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, HomeworkResponse>> {
    // Pages are 1-based, so the first load without a key requests page 1.
    val pageIndex = params.key ?: STARTING_KEY

    return homeworkReportsListRemoteDS.getClosedHomeWorks(
      user,
      pageIndex,
      pageSize
    )
      .applyAsyncSchedulers(threadExecutor, postExecutor)
      .map { toLoadResult(it, pageIndex) }
      .attachDomainError()
      .onErrorReturn { LoadResult.Error(it) }
  }

  // The last page is reached once the items up to this page cover the total the server reports,
  // or when a page comes back empty. The keys follow the page number, so a refresh that starts
  // from a later page still pages on and back from there.
  private fun toLoadResult(response: HomeworksResponse, pageIndex: Int): LoadResult<Int, HomeworkResponse> =
    LoadResult.Page(
      data = response.homeworks,
      prevKey = (pageIndex - 1).takeIf { it >= STARTING_KEY },
      nextKey = ((pageIndex - 1) * pageSize + response.homeworks.size)
        .takeIf { it < response.totalCount && response.homeworks.isNotEmpty() }
        ?.let { pageIndex + 1 }
    ).takeIf { response.totalCount != 0 }
      ?: LoadResult.Error(EmptyResultException)
}
