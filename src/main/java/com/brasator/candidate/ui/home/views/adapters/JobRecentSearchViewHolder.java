/*
 * Shows a recent search as its comma-joined keywords, or hides the whole row when there are none.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.home.models.RecentSearchDO;
import com.brasator.candidate.utils.StringUtils;

class JobRecentSearchViewHolder extends ReactiveViewHolder<RecentSearchDO> {

    @BindView(R.id.rl_recent_search)
    View rlRecentSearchRow;

    @BindView(R.id.tv_value)
    TextView tvValue;

    public JobRecentSearchViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(RecentSearchDO item) {
        String value = item.getKeywordCommaList();
        // Both branches set visibility, because a recycled holder hidden for an empty search must
        // be made visible again when it next shows a non-empty one.
        if (!StringUtils.notEmpty(value)) {
            rlRecentSearchRow.setVisibility(View.GONE);
        } else {
            rlRecentSearchRow.setVisibility(View.VISIBLE);
            tvValue.setText(value);
        }
    }
}
