/*
 * Shows paged homework report items in a RecyclerView, with each row inflated from the report list
 * item binding. Binding passes the item at a position to its holder, which fills the rows, sets
 * visibility from showStatus and showDuration, and expands or collapses the child section from
 * item.expanded. Taps are only reported outward: header taps send the item id to
 * itemHeaderClicked, and action taps send the current item to itemActionClicked. Paging diffs
 * match rows by id and compare contents by equality.
 */
package com.cysalor.homework.modules.homework.report.listing.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.customviews.onClick
import com.cysalor.customviews.setVisible
import com.cysalor.homework.R
import com.cysalor.homework.core.extension.getDate
import com.cysalor.homework.core.extension.setCollapsed
import com.cysalor.homework.core.extension.setExpanded
import com.cysalor.homework.databinding.ItemHomeworkReportListBinding
import com.cysalor.homework.modules.homework.report.listing.presentation.uimodel.HomeworkReportItemUIModel
import javax.inject.Inject

/**
 * cellWidth is handed unchanged to getDate for both date rows of every item.
 */
class HomeworkReportsAdapter @Inject constructor(
    val itemActionClicked: (item: HomeworkReportItemUIModel) -> Unit,
    val itemHeaderClicked: (id: Long) -> Unit,
    private val cellWidth:Int
) : PagingDataAdapter<HomeworkReportItemUIModel, HomeworkReportsAdapter.AssessmentReportsViewHolder>(
    HomeWorkReportsAdapterDiffUtil
) {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): AssessmentReportsViewHolder {
        return AssessmentReportsViewHolder(
            ItemHomeworkReportListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    }

    override fun onBindViewHolder(
        holder: AssessmentReportsViewHolder, position: Int
    ) {
        // Every bound position must hold a loaded item, because the non-null assertion throws if
        // getItem returns null.
        holder.bindViews(getItem(position)!!)
    }

    inner class AssessmentReportsViewHolder(
        val bind: ItemHomeworkReportListBinding
    ) : RecyclerView.ViewHolder(bind.root) {

        fun bindViews(item: HomeworkReportItemUIModel) {
            itemView.apply {
                bindLayout(this, item)
            }
        }

        private fun bindLayout(
            view: View, item: HomeworkReportItemUIModel
        ) {
            bind.apply {
                tvTitle.text = item.title
                rowSubject.value = (item.subjectName)
                rowQuestionsNumber.value = (item.questionsNumber)
                rowPercentageScore.value = (item.percentageScore)
                rowScore.value = (item.score)
                // Both dates are set only when the start row exposes its value view, which getDate
                // receives along with the one-line date format and cellWidth.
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
                // A pending item shows the status label and hides actions, score and percentage;
                // any other status reverses all four.
                tvStatusLabel.setVisible(item.showStatus)
                rowDuration.setVisible(item.showDuration)
                // A null duration leaves the row empty.
                rowDuration.value = (item.duration.orEmpty())
                // The adapter never toggles expansion itself, so a row changes only when new data
                // arrives with a different expanded value.
                if (item.expanded)  llChildItem.setExpanded(imvArrow)
                else llChildItem.setCollapsed(imvArrow)

                // The header captures the item bound here and reports only its id.
                clParentItem.onClick {
                    itemHeaderClicked.invoke(item.id)
                }

                rowActions.setVisible(!item.showStatus)
                rowScore.setVisible(!item.showStatus)
                rowPercentageScore.setVisible(!item.showStatus)

                // Unlike the header, the action tap looks up the item at click time through
                // bindingAdapterPosition and ignores NO_POSITION, so it never acts on a holder
                // detached from the list.
                rowActions.valueTextView?.onClick {
                    bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                        ?.let { position -> getItem(position) }?.let { item ->
                        itemActionClicked.invoke(item)
                    }
                }
            }
        }
    }

    /**
     * Same id means the same row; because contents use data class equality, a change in any field,
     * including expanded, makes that row rebind.
     */
    private object HomeWorkReportsAdapterDiffUtil :
        DiffUtil.ItemCallback<HomeworkReportItemUIModel>() {
        override fun areItemsTheSame(
            oldHomeWorkItem: HomeworkReportItemUIModel,
            newHomeWorkItem: HomeworkReportItemUIModel
        ) = oldHomeWorkItem.id == newHomeWorkItem.id

        override fun areContentsTheSame(
            oldHomeWorkItem: HomeworkReportItemUIModel,
            newHomeWorkItem: HomeworkReportItemUIModel
        ) = oldHomeWorkItem == newHomeWorkItem
    }
}
