/*
 * Shows education entries whose proficiency level is exactly 1 as tenth_row items. It sits beside
 * the delegates for levels 0 and 2, each testing one level, so the three never claim the same row.
 * onBindViewHolder passes the EducationDO to the TenthViewHolder that getViewHolder created.
 */
package com.brasator.candidate.ui.profile.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.authentication.models.EducationDO;
import com.brasator.candidate.ui.profile.views.viewholders.TenthViewHolder;

import java.util.List;

public class TenthDelegate extends AbstractAdapterDelegate<List<Object>> {

    public TenthDelegate(int viewtype, Context context) {
        super(viewtype, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> o, int i) {
        if (o.get(i) instanceof EducationDO) {
            EducationDO educationDO = (EducationDO) o.get(i);
            // The null test must come first, since comparing a null Integer to 1 unboxes it and
            // throws NullPointerException. An entry with no level matches here and in neither
            // sibling delegate.
            return educationDO.getProficiencyLevel() != null && educationDO.getProficiencyLevel() == 1;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull List<Object> datas, int i, @NonNull RecyclerView.ViewHolder viewHolder) {
        // These casts are valid only for positions this delegate claimed and for holders it
        // created.
        TenthViewHolder tenthViewHolder = (TenthViewHolder) viewHolder;
        tenthViewHolder.bind((EducationDO) datas.get(i));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new TenthViewHolder(context, itemView);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.tenth_row;
    }
}
