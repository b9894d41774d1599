/*
 * Feeds a RecyclerView of tappable question boxes from QuestionItemUIModel lists. DiffUtil matches
 * rows by questionId and compares contents with the model's equals. The cell width and click
 * callback are set from outside and read each time a row is bound. Neither setter notifies the
 * adapter, so values set later reach only rows that are bound afterwards.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.cysalor.customviews.onClick
import com.cysalor.homework.databinding.ItemQuestionBoxViewBinding
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.QuestionItemUIModel

import javax.inject.Inject

class QuestionBoxAdapter @Inject constructor() :
    ListAdapter<QuestionItemUIModel, QuestionBoxAdapter.QuestionBoxViewHolder>(
        QuestionBoxDiffUtil
    ) {

    /**
     * While this is null, taps on a row do nothing.
     */
    private var itemClickAction: ((id: String) -> Unit)? = null
    /**
     * Starts at 0 and is copied as is into each box's layout width until setItemWidth supplies a
     * value.
     */
    private var itemWidth: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionBoxViewHolder {
        val itemBinding =
            ItemQuestionBoxViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return QuestionBoxViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
        holder: QuestionBoxViewHolder,
        position: Int
    ) {
        val currentItem = getItem(position)
        holder.bindViews(currentItem)
    }

    fun setOnItemClickAction(action: ((id: String) -> Unit)? = null) {
        itemClickAction = action
    }

    /**
     * Call this before the list is submitted. Rows already on screen keep their old width until
     * they are rebound.
     */
    fun setItemWidth(cellWidth: Int) {
        itemWidth = cellWidth
    }

    private object QuestionBoxDiffUtil : DiffUtil.ItemCallback<QuestionItemUIModel>() {
        override fun areItemsTheSame(
            oldItem: QuestionItemUIModel,
            newItem: QuestionItemUIModel
        ): Boolean = oldItem.questionId == newItem.questionId

        override fun areContentsTheSame(
            oldItem: QuestionItemUIModel,
            newItem: QuestionItemUIModel
        ): Boolean = oldItem == newItem
    }

    inner class QuestionBoxViewHolder(val bind: ItemQuestionBoxViewBinding) :
        RecyclerView.ViewHolder(bind.root) {
        fun bindViews(item: QuestionItemUIModel) {
            itemView.bindLayout(item)
        }

        /**
         * Everything here is reassigned on every bind, including the click listener. A recycled
         * view therefore always reports the id of the item it currently shows.
         */
        private fun View.bindLayout(item: QuestionItemUIModel) {
            bind.tvQuestionBox.layoutParams.width = itemWidth
            bind.tvQuestionBox.text = item.questionTitle
            // questionTitleColor is used as a color value, while questionBackground must be a
            // drawable resource id resolved from the view's context.
            bind.tvQuestionBox.setTextColor(item.questionTitleColor)
            bind.llQuestion.background =
                ContextCompat.getDrawable(context, item.questionBackground)
            itemView.onClick { itemClickAction?.invoke(item.questionId) }
        }
    }
}
