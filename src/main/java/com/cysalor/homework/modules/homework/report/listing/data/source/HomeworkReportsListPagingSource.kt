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

  /**
   * This counter is mutable state shared across loads. It only grows, so it stays correct only
   * while pages are appended in order by a single paging-source instance.
   */
  private var currentItemsCount = 0

  override fun getRefreshKey(state: PagingState<Int, HomeworkResponse>): Int? =
    state.anchorPosition?.let { anchorPosition ->

      // This loadParams prevKey and nextKey are from the page closest
      // to current anchorPosition
      val anchorPage = state.closestPageToPosition(anchorPosition)

      // The refresh key is computed by adding or subtracting pageSize from a page number, so it
      // mixes a page number with an item count. prevKey is always null here, so only the nextKey
      // branch is ever used.
      anchorPage?.prevKey?.plus(pageSize) ?: anchorPage?.nextKey?.minus(pageSize)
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
      .map { toLoadResult(it) }
      .attachDomainError()
      .onErrorReturn { LoadResult.Error(it) }
  }

  // The last page is reached once all items reported by the server have been loaded
  private fun toLoadResult(response: HomeworksResponse): LoadResult<Int, HomeworkResponse> =
    LoadResult.Page(
      data = response.homeworks,
      prevKey = null,
      nextKey = (currentItemsCount + response.homeworks.size).also { currentItemsCount = it }
        .takeIf { it != response.totalCount }
        ?.let { getNextPageNumber(it, pageSize) }
    ).takeIf { response.totalCount != 0 }
      ?: LoadResult.Error(EmptyResultException)

  /**
   * Converts the running item count into the next 1-based page number. For example, with pageSize
   * 20 and 40 items loaded, the next page is 40 / 20 + 1 = 3. The division truncates, so a short
   * page in the middle would repeat a page number.
   */
  private fun getNextPageNumber(currentItemsCount: Int, pageSize: Int) =
    (currentItemsCount / pageSize) + 1
}
