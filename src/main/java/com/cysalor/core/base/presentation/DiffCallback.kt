/*
 * Compares list items for DiffUtil by identifier, and treats their contents as changed unless a
 * predicate says otherwise.
 */
package com.cysalor.core.base.presentation

import androidx.recyclerview.widget.DiffUtil

class DiffCallback<T : Identifiable>(
    private val sameContentPredicate: ((T, T) -> Boolean)? = null
) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.identifier == newItem.identifier
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        // With no predicate this always returns false, so every matching item is rebound.
        return sameContentPredicate?.invoke(oldItem, newItem) ?: false
    }
}
