/*
 * Selects and renders applications whose stage matches ApplicationStage.RJ and that have no
 * recorded interview, using an ApplicationNotShortListedViewHolder over the
 * application_not_shortlisted_row layout. isForViewType filters on item type, then stage, then the
 * interview flag, and onBindViewHolder casts the claimed item back to ApplicationDO and binds it.
 */
package com.brasator.candidate.ui.applications.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.ApplicationStage;
import com.brasator.candidate.ui.applications.views.viewholders.ApplicationNotShortListedViewHolder;
import com.brasator.candidate.ui.home.models.ApplicationDO;

import java.util.List;

/**
 * RecyclerView Delegate to hold Applications                       <br>
 * View: {@link ApplicationNotShortListedViewHolder}
 */

public class ApplicationNotShortListedDelegate extends AbstractAdapterDelegate<List<Object>> {

    public ApplicationNotShortListedDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        Object item = items.get(position);
        if (item instanceof ApplicationDO) {
            ApplicationDO applicationDO = (ApplicationDO) item;
            // The stored stage string is compared with the enum constant's toString form; a null
            // source or null stage throws NullPointerException here instead of returning false.
            if (applicationDO.getSource().getStage().equals(ApplicationStage.RJ.toString())) {
                Boolean everInterviewScheduled = applicationDO.getSource().getEverInterviewScheduled();
                // A missing flag counts as never scheduled, so the item is claimed: for stage RJ,
                // a flag of true returns false, while null or false returns true.
                if(everInterviewScheduled == null) return true;
                return !everInterviewScheduled;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ApplicationDO applicationDO = (ApplicationDO) items.get(position);
        ((ApplicationNotShortListedViewHolder)holder).bind(applicationDO);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new ApplicationNotShortListedViewHolder(context,view);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.application_not_shortlisted_row;
    }


}
