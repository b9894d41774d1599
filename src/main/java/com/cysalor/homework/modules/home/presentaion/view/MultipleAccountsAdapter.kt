/*
 * RecyclerView adapter that lists user accounts. Each row shows the portal logo loaded from a URL,
 * the user's first name and the portal title. A tap on a row passes that row's UserEntity to the
 * callback given at construction. Lists arrive through ListAdapter's submitList, and
 * MultipleAccountsDiffUtil matches rows by userId and rebinds a row when its entity is no longer
 * equal.
 */
package com.cysalor.homework.modules.home.presentaion.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.customviews.onClick
import com.cysalor.homework.databinding.ItemMultipleAccountsBinding
import com.cysalor.image.extension.loadImage
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import javax.inject.Inject

class MultipleAccountsAdapter @Inject constructor(
    private val itemClicked: (UserEntity) -> Unit
) : ListAdapter<UserEntity, MultipleAccountsAdapter.MultipleAccountsViewHolder>(
    MultipleAccountsDiffUtil
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MultipleAccountsViewHolder {
        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        val itemBinding =
            ItemMultipleAccountsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return MultipleAccountsViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: MultipleAccountsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindViews(item)
    }

    inner class MultipleAccountsViewHolder(val bind: ItemMultipleAccountsBinding) :
        RecyclerView.ViewHolder(bind.root) {
        fun bindViews(item: UserEntity) {

            bindLayout(itemView, item)
        }

        private fun bindLayout(itemView: View, item: UserEntity) {
            bind.run {
                ivPortalLogo.loadImage(item.userRoleEntity.portalInfo.portalLogoURL)
                tvStudentUserName.text = item.firstName
                tvPortalTitle.text = item.userRoleEntity.portalInfo.portalTitle

                // The listener is set again on every bind, so a recycled row reports the item it
                // currently shows rather than an earlier one.
                itemView.onClick {
                    itemClicked(item)
                }
            }
        }
    }

    private object MultipleAccountsDiffUtil : DiffUtil.ItemCallback<UserEntity>() {
        override fun areItemsTheSame(oldItem: UserEntity, newItem: UserEntity): Boolean {
            // Rows with the same userId are treated as the same account, so the row is updated in
            // place rather than removed and added again.
            return oldItem.userId == newItem.userId
        }

        override fun areContentsTheSame(oldItem: UserEntity, newItem: UserEntity): Boolean {
            // Falls back to UserEntity's equals, so any unequal field makes the row rebind.
            return oldItem == newItem
        }
    }
}
