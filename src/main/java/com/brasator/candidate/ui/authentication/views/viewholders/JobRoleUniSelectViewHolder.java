package com.brasator.candidate.ui.authentication.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.data.database.models.FunctionalAreaEntity;

/**
 * One job role row of job_role_row: the role's name.
 */
public class JobRoleUniSelectViewHolder extends ReactiveViewHolder<FunctionalAreaEntity> {

    public JobRoleUniSelectViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void bindData(FunctionalAreaEntity data) {
        ((TextView) findView(R.id.tv_job_role)).setText(data.getName());
    }
}
