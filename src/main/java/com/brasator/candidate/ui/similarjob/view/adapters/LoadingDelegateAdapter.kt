/*
 * Supplies the placeholder loading row. It inflates the item_loading layout into TurnViewHolder
 * and binds no item data, so every loading row looks the same.
 */
package com.brasator.candidate.ui.similarjob.view.adapters

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.brasator.candidate.R
import com.brasator.candidate.base.utils.inflate
import com.brasator.candidate.base.views.adapters.ViewType
import com.brasator.candidate.base.views.adapters.ViewTypeDelegateAdapter

class LoadingDelegateAdapter : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TurnViewHolder(parent)
    }

    /**
     * Left empty because the loading row takes nothing from its item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType) {

    }

    class TurnViewHolder(
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_loading))
}
