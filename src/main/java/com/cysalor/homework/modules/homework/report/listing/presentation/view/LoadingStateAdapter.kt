/*
 * Shows the load-state row of a paged reports list: a progress bar while a page is loading and a
 * retry button when loading fails. Each view holder gets a callback that calls retry on the
 * reports adapter given to the constructor, and bind only switches the visibility of the two
 * views.
 */
package com.cysalor.homework.modules.homework.report.listing.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.homework.databinding.ItemNetworkStateBinding

class LoadingStateAdapter(
    private val adapter: HomeworkReportsAdapter
) : LoadStateAdapter<LoadingStateAdapter.NetworkStateItemViewHolder>() {

    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): NetworkStateItemViewHolder {
        return NetworkStateItemViewHolder(
            ItemNetworkStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) {
            // Every row's retry button forwards to the same reports adapter passed to the
            // constructor.
            adapter.retry()
        }
    }

    class NetworkStateItemViewHolder(
        private val binding: ItemNetworkStateBinding,
        private val retryCallback: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once when the holder is created, so rebinding to a new
            // state never adds another listener.
            binding.btnRetryConnection.setOnClickListener { retryCallback.invoke() }
        }

        fun bind(loadState: LoadState) {
            // A NotLoading state hides both views, which leaves the row empty.
            binding.progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
            binding.btnRetryConnection.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
        }
    }
}
