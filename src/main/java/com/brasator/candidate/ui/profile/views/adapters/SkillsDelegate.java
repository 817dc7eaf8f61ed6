/*
 * Shows each SkillDO in a skills list as a skills_row item. isForViewType claims SkillDO
 * positions, getViewHolder wraps the inflated row in a SkillsViewHolder, and onBindViewHolder
 * hands the SkillDO at that position to that holder's bind.
 */
package com.brasator.candidate.ui.profile.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.authentication.models.SkillDO;
import com.brasator.candidate.ui.profile.views.viewholders.SkillsViewHolder;

import java.util.List;

public class SkillsDelegate extends AbstractAdapterDelegate<List<Object>> {

    public SkillsDelegate(int viewtype, Context context) {
        super(viewtype, context);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new SkillsViewHolder(context, itemView);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> o, int i) {
        // Matches every SkillDO and nothing else, so non-skill items in the same list need another
        // delegate to claim them.
        return o.get(i) instanceof SkillDO;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull List<Object> datas, int i, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Both casts depend on the holder coming from getViewHolder and on position i having
        // passed isForViewType; a mismatch throws ClassCastException.
        SkillsViewHolder skillsViewHolder = (SkillsViewHolder) viewHolder;
        skillsViewHolder.bind((SkillDO) datas.get(i));
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.skills_row;
    }
}
