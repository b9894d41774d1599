/*
 * RecyclerView adapter that always holds exactly one row, the pagination loading item, inflated
 * from its view binding.
 */
package com.cysalor.homework.core.ui.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.customviews.visible
import com.cysalor.homework.databinding.ItemPaginationLoadingBinding

class LoadingAdapter : RecyclerView.Adapter<LoadingAdapter.ViewHolder>() {

    class ViewHolder(val bind: ItemPaginationLoadingBinding) : RecyclerView.ViewHolder(bind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPaginationLoadingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Sets the root visible on every bind, so the row shows no matter what visibility the
        // reused view had.
        holder.bind.root.visible(true)
    }

    /**
     * Fixed at one, so the loading row is present whenever this adapter is attached.
     */
    override fun getItemCount() = 1
}
