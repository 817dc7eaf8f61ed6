/*
 * Creates a RecyclerView view holder inside a parent and binds a ViewType item to it.
 */
package com.brasator.candidate.base.views.adapters

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

interface ViewTypeDelegateAdapter {
    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType)
}
