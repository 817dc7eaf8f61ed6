/*
 * Holds a search row whose layout needs no data: bindData accepts a SearchDO and changes nothing,
 * so the row looks the same for every item.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.home.models.SearchDO;

public class SearchViewHolder extends ReactiveViewHolder<SearchDO> {

    public SearchViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(SearchDO searchDO) {

    }
}
