package com.brasator.candidate.ui.jobs.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.home.models.PlaceDO;
import com.brasator.employee.aasaanjobsemployee.R;

/**
 * Shows a place's short formatted address. R here is com.brasator.employee.aasaanjobsemployee.R,
 * so tv_location is resolved from that package.
 */
public class JD_LocationViewHolder extends ReactiveViewHolder<PlaceDO> {
    @BindView(R.id.tv_location) TextView tvLocation;

    public JD_LocationViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(PlaceDO placeDO) {
        tvLocation.setText(placeDO.getShortFormattedAddress());
    }
}
