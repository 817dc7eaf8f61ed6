package com.brasator.candidate.ui.authentication.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.authentication.models.LocationAutoCompleteDO;

/**
 * One suggestion row of location_row: the suggested place.
 */
public class LocationAutoCompleteViewHolder extends ReactiveViewHolder<LocationAutoCompleteDO> {

    public LocationAutoCompleteViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void bindData(LocationAutoCompleteDO data) {
        ((TextView) findView(R.id.tv_location)).setText(data.getPlace());
    }
}
