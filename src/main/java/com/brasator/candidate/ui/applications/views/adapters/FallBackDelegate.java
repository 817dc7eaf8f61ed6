/*
 * Declares a row built from application_fallback_row with an ApplicationFallbackViewHolder.
 * isForViewType returns false for every position, so this delegate never claims an item by
 * matching, and binding writes no item data into the holder.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.views.viewholders.ApplicationFallbackViewHolder;

import java.util.List;

public class FallBackDelegate extends AbstractAdapterDelegate<List<Object>> {


    public FallBackDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Answers false without looking at items or position, whatever the list contains.
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Nothing to bind; only logs the call
        Log.i("", "onBindViewHolder: .");
    }



    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        // The holder is built from the inflated application_fallback_row view and the delegate's
        // context, and then shows that layout as inflated.
        return new ApplicationFallbackViewHolder(context,itemView);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.application_fallback_row;
    }
}
