package com.brasator.candidate.ui.authentication.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.authentication.models.CurrentLocationDO;

/**
 * The current-location row of current_location_row: the place found for the device's position.
 */
public class CurrentLocationViewHolder extends ReactiveViewHolder<CurrentLocationDO> {

    public CurrentLocationViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void bindData(CurrentLocationDO data) {
        ((TextView) findView(R.id.tv_location)).setText(data.getPlace());
    }
}
