/*
 * Connects the scroll listener to a paging adapter. A load request either calls the supplied
 * callback and shows the footer, or, while listening is toggled off, clears the loading flag and
 * hides the footer. notifyLoadingMoreFailed clears the flag so a later scroll can retry.
 */
package com.cysalor.homework.base.presentation.adapter

class LoadMoreRecyclerListenerImpl<T>(
    private val onLoadMore: () -> Unit,
    private val paginationAdapter: BasePaginationRecyclerAdapter<T>
) : LoadMoreRecyclerListener() {
    private var isLoadMoreEnabled = true
    override fun onLoadMore() {
        if (isLoadMoreEnabled) {
            mLoading = true
            onLoadMore.invoke()
            paginationAdapter.showFooter(true)
        } else {
            mLoading = false
            paginationAdapter.showFooter(false)
        }
    }

    fun toggleListening(shouldListen: Boolean) {
        this.isLoadMoreEnabled = shouldListen
        if (!shouldListen) {
            paginationAdapter.showFooter(false)
        } else {
            paginationAdapter.showFooter(true)
        }
    }

    fun notifyLoadingMoreFailed() {
        resetLoadingStatus()
    }

}
