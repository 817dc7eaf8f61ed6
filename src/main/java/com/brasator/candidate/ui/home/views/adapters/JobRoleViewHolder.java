/*
 * Holder for a job-role row that writes the FunctionalAreaEntity's name into tv_keyword; that
 * field is filled by JobRoleViewHolder_ViewBinding.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.data.database.models.FunctionalAreaEntity;

class JobRoleViewHolder extends ReactiveViewHolder<FunctionalAreaEntity> {

    @BindView(R.id.tv_keyword)
    TextView tvKeyword;

    public JobRoleViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(FunctionalAreaEntity item) {
        // Only the name is shown, and a rebind overwrites the text left by the previous item.
        tvKeyword.setText(item.getName());
    }
}
