/*
 * Shows education entries whose proficiency level is 0 as rows in a delegate-driven RecyclerView.
 * isForViewType picks those positions, getViewHolderLayout and getViewHolder build each row from
 * less_than_tenth_row, and onBindViewHolder passes the EducationDO at that position to the
 * holder's bind.
 */
package com.brasator.candidate.ui.profile.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.authentication.models.EducationDO;
import com.brasator.candidate.ui.profile.views.viewholders.LessThanTenthViewHolder;

import java.util.List;

public class LessThanTenthDelegate extends AbstractAdapterDelegate<List<Object>> {

    public LessThanTenthDelegate(int viewtype, Context context) {
        super(viewtype, context);
    }

    /**
     * Claims position i only when it holds an EducationDO at level 0. A null level matches no row
     * here.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> o, int i) {
        return o.get(i) instanceof EducationDO
                && ((EducationDO) o.get(i)).getProficiencyLevel() != null
                && ((EducationDO) o.get(i)).getProficiencyLevel() == 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull List<Object> datas, int i, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Both casts depend on this method being called only for positions that isForViewType
        // accepted and only with a holder made by getViewHolder below; any other pairing throws
        // ClassCastException.
        LessThanTenthViewHolder lessThanTenthViewHolder = (LessThanTenthViewHolder) viewHolder;
        lessThanTenthViewHolder.bind((EducationDO) datas.get(i));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new LessThanTenthViewHolder(context, itemView);
    }

    @Override
    protected int getViewHolderLayout() {
        // This layout is inflated into the itemView that getViewHolder receives, so the views
        // LessThanTenthViewHolder looks up must exist in it.
        return R.layout.less_than_tenth_row;
    }
}
