/*
 * Watches downward scrolls and asks a subclass to load the next page once the last visible rows
 * come within visibleThreshold of the end. The mLoading flag and mPreviousTotal form a small state
 * machine. A load is started only when mLoading is false, and it records the current item count.
 * mLoading is cleared once the layout manager reports more items than that recorded count, or when
 * a subclass calls resetLoadingStatus.
 */
package com.cysalor.homework.base.presentation.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import timber.log.Timber

abstract class LoadMoreRecyclerListener @JvmOverloads constructor(
    private val visibleThreshold: Int = 2
) : RecyclerView.OnScrollListener() {

    protected var mPreviousTotal: Int = 0
    protected var mLoading = false

    init {
        if (visibleThreshold < 2) {
            throw IllegalArgumentException("LoadMoreRecyclerListener can't have visibleThreshold lesser than 2 as if both footer and header exist it may stuck and don't load more ")
        }
        // The listener starts out loading with a recorded total of 0, so the first downward scroll
        // that sees any items counts as a finished load.
        mLoading = true
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (dy > 0) {
            val totalItemCount = recyclerView.layoutManager!!.itemCount

            // The finished check runs first, so in the same callback that sees new items another
            // load can start if the end is still near.
            if (mLoading && totalItemCount.isLoadingSucceeded()) {
                onLoadingSucceeded(totalItemCount)
            }

            if (!mLoading &&
                totalItemCount.isScrollReachedLoadingPoint(recyclerView)
            ) {
                // The load is posted to run after the current scroll callback.
                recyclerView.post {
                    startNewLoading(totalItemCount)
                }
            }
        }
    }

    private fun startNewLoading(totalItemCount: Int) {
        mPreviousTotal = totalItemCount
        mLoading = true
        onLoadMore()
    }

    abstract fun onLoadMore()

    protected open fun onLoadingSucceeded(totalItemCount: Int) {
        mLoading = false
        mPreviousTotal = totalItemCount
    }

    private fun Int.isLoadingSucceeded(): Boolean {
        return this > mPreviousTotal
    }

    private fun Int.isScrollReachedLoadingPoint(
        recyclerView: RecyclerView
    ): Boolean {
        val firstVisibleItem = getFirstVisibleItem(recyclerView)
        val visibleItemCount = recyclerView.childCount
        // For example, with 20 items, 6 attached children and a threshold of 2, a first visible
        // position of 13 gives 15 > 14 and loads, while 12 gives 14 > 14 and does not.
        val reached = firstVisibleItem + visibleThreshold > this - visibleItemCount
        Timber.d("isScrollReachedLoadingPoint() called with:visible count $visibleItemCount , firstVisibleItem $firstVisibleItem , totalItemCount $this , previousCount $mPreviousTotal Hence will load $reached")

        return reached
    }

    protected open fun getFirstVisibleItem(recyclerView: RecyclerView): Int {
        return when (recyclerView.layoutManager) {
            is LinearLayoutManager -> {
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                layoutManager.findFirstVisibleItemPosition()
            }

            is FlexboxLayoutManager -> {
                val layoutManager =
                    recyclerView.layoutManager as FlexboxLayoutManager
                layoutManager.findFirstVisibleItemPosition()
            }

            else -> {
                // Grid layout managers subclass LinearLayoutManager and pass this check; any other
                // layout manager throws.
                throw IllegalArgumentException("EndlessRecyclerOnScrollListener listener works only with linear layout managers, flexbox layout manager")
            }
        }
    }

    protected open fun resetLoadingStatus() {
        // Clearing only the flag lets the next scroll near the end retry, even though the item
        // count has not grown.
        mLoading = false
    }
}
