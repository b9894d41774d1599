/*
 * Keeps a list adapter whose rows come from its own data list rather than a list submitted to
 * ListAdapter, with an optional header row before the items and an optional footer row after them.
 * Each mutator changes data and then sends a notify call at a position shifted by one when the
 * header is shown. Subclasses create and bind the item rows, and onBindMainViewHolder receives
 * indices into data. The header and footer flags are read by getItemCount, getItemViewType and
 * onBindViewHolder, so they must be changed through showHeader and showFooter, which refresh the
 * whole list.
 */
package com.cysalor.homework.base.presentation.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cysalor.core.extension.toInt
import timber.log.Timber

abstract class BaseRecyclerAdapter<T>(
    diffUtil: DiffUtil.ItemCallback<T>
) : ListAdapter<T, RecyclerView.ViewHolder>(diffUtil) {
    protected var selectionMode: Boolean = false
    protected var showFooter = false


    protected var showHeader = false

    var selectionList: MutableList<String> = arrayListOf()

    var data: MutableList<T> = arrayListOf()

    private val count: Int
        get() = getItems().size

    fun getFooterType(): Int = TYPE_FOOTER
    fun getHeaderType(): Int = TYPE_HEADER

    /**
     * Header and footer rows use their own holders, and every other view type is treated as an
     * item row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_FOOTER -> getFooterItemHolder(footerItemView(parent))
        TYPE_HEADER -> getHeaderItemHolder(headerItemView(parent))
        else -> mainItemViewHolder(mainItemView(parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer rows have nothing to bind. For example, with a header, a footer and 5
        // items the count is 7: position 0 is the header, positions 1 to 5 map to data indices 0
        // to 4, and position 6 is the footer.
        if (isShowHeader(position) || isShowFooter(position)) return
        val finalPosition = if (showHeader) position - 1 else position
        onBindMainViewHolder(holder, finalPosition)
    }

    override fun getItemCount(): Int = count + showFooter.toInt() + showHeader.toInt()

    override fun getItemViewType(position: Int): Int {

        return when {
            isShowHeader(position) -> getHeaderType()

            // Item rows report their own adapter position as the view type, so every item row gets
            // a distinct type that cannot clash with the negative header and footer types.
            isShowFooter(position) -> getFooterType()
            else -> position
        }
    }

    open fun headerItemView(parent: ViewGroup): View = View(parent.context)

    protected abstract fun mainItemView(parent: ViewGroup): ViewBinding
    protected abstract fun mainItemViewHolder(view: ViewBinding): RecyclerView.ViewHolder
    protected abstract fun onBindMainViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    abstract fun footerItemView(parent: ViewGroup): ViewBinding

    open fun getHeaderItemHolder(view: View): RecyclerView.ViewHolder = EmptyViewHolder(view)

    open fun getFooterItemHolder(view: ViewBinding): RecyclerView.ViewHolder =
        EmptyViewHolder(view.root)

    protected fun isShowHeader(position: Int) = position == 0 && showHeader

    /**
     * The footer is always the last adapter position, found through the current item count.
     */
    protected fun isShowFooter(position: Int) = position == itemCount - 1 && showFooter

    fun updateSelectionMode(isSelected: Boolean) {
        selectionMode = isSelected
    }

    fun showFooter(showFooter: Boolean) {
        this.showFooter = showFooter
        notifyDataSetChanged()
    }

    fun showHeader(showHeader: Boolean) {
        this.showHeader = showHeader
        notifyDataSetChanged()
    }

    fun getItems(): MutableList<T> = data


    fun addMoreItems(items: List<T>) {
        // New items start right after the existing items, after the header row if shown.
        val positionStart = count + showHeader.toInt()
        getItems().addAll(items)
        notifyItemRangeInserted(positionStart, items.size)
        Timber.d("addMoreItems() called with: items = [${items.size}] , data = [${data.size}]")
    }

    fun setItems(items: List<T>) {
        // Items replace the contents of data, which getItemCount and getItems read.
        data = items.toMutableList()
        notifyDataSetChanged()
        Timber.d("setItems() called with: items = [${items.size}] , data = [${data.size}]")

    }

    fun addMoreItemsFirst(items: List<T>) {
        // Data index 0 is shown at adapter position 1 when the header takes position 0.
        getItems().addAll(0, items)
        if (showHeader) {
            notifyItemRangeInserted(1, items.size)
        } else {
            notifyItemRangeInserted(0, items.size)
        }
    }


    fun addItemFirst(item: T) {
        getItems().add(0, item)
        if (showHeader) {
            notifyItemInserted(1)
        } else {
            notifyItemInserted(0)
        }
    }


    fun addItem(item: T): Int {
        getItems().add(item)
        if (showHeader) {
            // With a header, the new last item sits at data size.
            notifyItemInserted(count)
        } else {
            // Without a header, the new last item sits at data size minus one.
            notifyItemInserted(count - 1)
        }
        // indexOf returns the first equal element, so with duplicates this can be an earlier index
        // than the one just added.
        return getItems().indexOf(item)
    }


    fun removeItem(item: T) {
        // The item must be present, and only its first equal occurrence is removed.
        val index = getItems().indexOf(item)
        getItems().removeAt(index)
        if (showHeader) {
            notifyItemRemoved(index + 1)
        } else {
            notifyItemRemoved(index)
        }
    }

    fun removeItems(items: List<T>) {
        // Removed items may be scattered, so the whole list is refreshed instead of notifying
        // single ranges.
        getItems().removeAll(items)
        notifyDataSetChanged()
    }

    fun reset() {
        getItems().clear()
        notifyDataSetChanged()
    }

    fun getLastItem(): T? = getItems().lastOrNull()

    fun getFirstItem(): T? = getItems().firstOrNull()

    fun hasItem(item: T): Boolean = getItems().indexOf(item) != -1

    fun editItem(item: T, idx: Int) {
        // idx is a data index and must be in range; the notified adapter position adds one for the
        // header.
        getItems().set(idx, item)
        if (showHeader) {
            notifyItemChanged(idx + 1)
        } else {
            notifyItemChanged(idx)
        }
    }

    fun editItem(item: T) {
        // The stored item that equals the argument is found first and then replaced by the
        // argument itself.
        val indx = getItems().indexOf(item)
        editItem(item, indx)
    }

    private inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun isEmpty(): Boolean = getItems().isEmpty()

    fun loadingTerminated() {

    }

    companion object {
        /**
         * The values are negative so they never equal an item row's type, which is its position
         * and is zero or more.
         */
        const val TYPE_HEADER = -1
        const val TYPE_FOOTER = -2
    }

}
