/*
 * Binds one city search keyword string into a row: the keyword icon is hidden, the add icon is
 * shown, and the text is drawn in the primary colour. The binding class fills the three view
 * fields before bindData runs.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;

public class CitySearchViewHolder extends ReactiveViewHolder<String> {

    @BindView(R.id.tv_keyword) TextView tvKeyword;

    @BindView(R.id.iv_keyword) ImageView ivKeyword;

    @BindView(R.id.iv_add) ImageView ivAdd;

    public CitySearchViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(String keyword) {

        // Both icons get their visibility on every bind because a holder is reused across rows, so
        // each row overwrites the state the last row left.
        ivKeyword.setVisibility(View.GONE);

        ivAdd.setVisibility(View.VISIBLE);

        tvKeyword.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        tvKeyword.setText(keyword);
    }
}
