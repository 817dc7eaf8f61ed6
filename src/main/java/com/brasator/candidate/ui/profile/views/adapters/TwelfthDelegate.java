/*
 * Shows education entries whose proficiency level is exactly 2 as twelfth_row items. isForViewType
 * selects those rows, getViewHolder wraps each inflated row in a TwelfthViewHolder, and
 * onBindViewHolder hands the EducationDO at the position to that holder's bind. Levels 0 and 1 go
 * to sibling delegates that test the same field.
 */
package com.brasator.candidate.ui.profile.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.authentication.models.EducationDO;
import com.brasator.candidate.ui.profile.views.viewholders.TwelfthViewHolder;

import java.util.List;

public class TwelfthDelegate extends AbstractAdapterDelegate<List<Object>> {

    public TwelfthDelegate(int viewtype, Context context) {
        super(viewtype, context);
    }

    /**
     * The null check comes first because comparing a null Integer with 2 would unbox it and throw.
     * A null level matches no row here.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> o, int i) {
        return o.get(i) instanceof EducationDO
                && ((EducationDO) o.get(i)).getProficiencyLevel() != null
                && ((EducationDO) o.get(i)).getProficiencyLevel() == 2;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull List<Object> datas, int i, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Safe to cast only because position i passed isForViewType above and the holder was built
        // by getViewHolder; any other call throws ClassCastException.
        TwelfthViewHolder twelfthViewHolder = (TwelfthViewHolder) viewHolder;
        twelfthViewHolder.bind((EducationDO) datas.get(i));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new TwelfthViewHolder(context, itemView);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.twelfth_row;
    }
}
