/*
 * Adapts the base list adapter to paged lists by switching the footer row on at construction.
 * Subclasses supply the footer binding through onBindFooter, which is inflated with the parent's
 * context.
 */
package com.cysalor.homework.base.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

abstract class BasePaginationRecyclerAdapter<T>(
    diffUtil: DiffUtil.ItemCallback<T>
) : BaseRecyclerAdapter<T>(diffUtil) {

    init {
        showFooter(true)
    }

    override fun footerItemView(parent: ViewGroup): ViewBinding =
        onBindFooter(LayoutInflater.from(parent.context), parent)

    abstract fun onBindFooter(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

}
