/*
 * Renders a "view all" chip whose label counts the remaining items, for example "+ 3 more" when
 * the more list holds three entries.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.jobs.models.ViewAllChipsDO;

public class ViewAllChipsViewHolder extends ReactiveViewHolder<ViewAllChipsDO> {

    @BindView(R.id.tv_view_all_chips)
    TextView tvViewAll;

    public ViewAllChipsViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(ViewAllChipsDO data) {

        // The count is the size of getMore(), so an empty list gives "+ 0 more". String.format
        // without a locale formats the digits in the default locale.
        tvViewAll.setText(String.format("+ %d more", data.getMore().size()));

    }
}
