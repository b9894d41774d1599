/*
 * Shows homework practice items in a RecyclerView, each as a card with a header and an expandable
 * detail section. The ListAdapter diffs each submitted list with HomeworkPracticeDiffUtil, and
 * onBindViewHolder hands the item to its view holder. The holder fills the text rows, the status
 * label and the expansion state. Header taps report the item id through itemHeaderClicked,
 * action-row taps report the item through itemActionClicked, and cellWidth is passed into date
 * formatting.
 */
package com.cysalor.homework.modules.homework.practice.listing.presentaion.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.customviews.onClick
import com.cysalor.customviews.setVisible
import com.cysalor.customviews.visible
import com.cysalor.homework.R
import com.cysalor.homework.core.extension.getDate
import com.cysalor.homework.core.extension.setCollapsed
import com.cysalor.homework.core.extension.setExpanded
import com.cysalor.homework.core.extension.toggleExpandableItemVisibility
import com.cysalor.homework.databinding.ItemHomeworkPracticeListBinding
import com.cysalor.homework.modules.homework.practice.listing.presentaion.uimodel.HomeworkPracticeItemUIModel
import javax.inject.Inject

/**
 * Both callbacks are called only from click listeners set during binding; cellWidth is used only
 * as an argument to getDate for the two date rows.
 */
class HomeworkPracticeListAdapter @Inject constructor(
    val itemActionClicked: ((item: HomeworkPracticeItemUIModel) -> Unit),
    val itemHeaderClicked: ((itemId: Long) -> Unit),
    private val cellWidth: Int
) : ListAdapter<HomeworkPracticeItemUIModel, HomeworkPracticeListAdapter.HomeworkPracticeViewHolder>(HomeworkPracticeDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeworkPracticeViewHolder =
        HomeworkPracticeViewHolder(
            ItemHomeworkPracticeListBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        )


    /**
     * getItem reads from the list most recently submitted and diffed, so a bound row always
     * reflects that list.
     */
    override fun onBindViewHolder(holder: HomeworkPracticeViewHolder, position: Int) =
        holder.bindViews(
            getItem(
                position
            )
        )

    /**
     * Declared inner so the holder can call the adapter's getItem and callbacks.
     */
    inner class HomeworkPracticeViewHolder(val bind: ItemHomeworkPracticeListBinding) :
        RecyclerView.ViewHolder(bind.root) {

        fun bindViews(item: HomeworkPracticeItemUIModel) {
            bindLayout(itemView, item)
        }

        // Every view is set again on each bind because holders are recycled across items; view is
        // the holder's itemView, used here only for its context and resources.
        private fun bindLayout(view: View, item: HomeworkPracticeItemUIModel) {
            with(bind) {
                tvTitle.text = item.title
                rowSubmittedQuestions.value = (
                    item.questionsNumber
                )

                rowSubject.value = (
                    item.subjectName
                )

                // rowActions gets a new value only when actionString is non-null.
                item.actionString?.let {
                    rowActions.value = (
                        view.context.getString(
                            it
                        )
                    )
                }

                rowStatus.value = (view.context.getString(item.statusString))
                // Both dates are formatted against the start date's value view
                rowStartDate.valueTextView?.let {
                    rowStartDate.value = (
                        it.getDate(
                            item.startDate,
                            view.resources.getString(R.string.time_date_format_one_line),
                            cellWidth
                        )
                    )
                    rowDueDate.value = (
                        it.getDate(
                            item.endDate,
                            view.resources.getString(R.string.time_date_format_one_line),
                            cellWidth
                        )
                    )
                }
                // The duration text is written even when the row is hidden, with a null duration
                // becoming an empty string.
                rowDuration.setVisible(item.showDuration)
                rowDuration.value = (item.duration.orEmpty())


                tvStatusLabel.text = view.context.getString(item.statusString)
                tvStatusLabel.isAllCaps = true
                tvStatusLabel.background =
                    ContextCompat.getDrawable(view.context, item.statusBackGround)
                tvStatusLabel.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        item.statusTextColor
                    )
                )

                // A header tap toggles the child section and its arrow.
                clParentItem.onClick {
                    llChildItem.toggleExpandableItemVisibility(imvArrow)
                }

                // Expansion is reapplied from item.expanded on each bind, so a recycled holder
                // does not keep the previous item's open or closed state.
                if (item.expanded)
                    llChildItem.setExpanded(imvArrow)
                else
                    llChildItem.setCollapsed(imvArrow)

                // A second listener on the same header passes the bound item's id to
                // itemHeaderClicked.
                clParentItem.onClick {
                    itemHeaderClicked(item.id)
                }


                // showHomeworkAction is nullable, and null hides the action row just as false
                // does.
                if (item.showHomeworkAction == true) {
                    rowActions.visible(true)
                } else {
                    rowActions.visible(false)
                }
                rowActions.valueTextView?.onClick {
                    // The position is read at click time rather than capturing the bound item, so
                    // after list updates the click reports the item now at this holder's position;
                    // NO_POSITION, such as for a removed holder, drops the click.
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) itemActionClicked(getItem(position))
                }

            }
        }
    }

    /**
     * The id decides whether two entries are the same row, and == on the whole model decides
     * whether it needs rebinding; for example, the same id with a changed expanded flag triggers a
     * rebind.
     */
    private object HomeworkPracticeDiffUtil : DiffUtil.ItemCallback<HomeworkPracticeItemUIModel>() {
        override fun areItemsTheSame(
            oldItem: HomeworkPracticeItemUIModel,
            newItem: HomeworkPracticeItemUIModel
        ) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: HomeworkPracticeItemUIModel,
            newItem: HomeworkPracticeItemUIModel
        ) = oldItem == newItem
    }

}
