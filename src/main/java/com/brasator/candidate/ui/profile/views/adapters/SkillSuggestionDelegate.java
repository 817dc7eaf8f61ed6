/*
 * Shows every SkillDO in a suggestion list as a suggestion_row item. The adapter asks
 * isForViewType whether it claims a position, creates SkillSuggestionViewHolder instances through
 * getViewHolder, and onBindViewHolder hands the SkillDO at that position to the holder's bind.
 */
package com.brasator.candidate.ui.profile.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.authentication.models.SkillDO;
import com.brasator.candidate.ui.profile.views.viewholders.SkillSuggestionViewHolder;

import java.util.List;

class SkillSuggestionDelegate extends AbstractAdapterDelegate<List<Object>> {
    public SkillSuggestionDelegate(int viewtype, Context context) {
        super(viewtype, context);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> o, int i) {
        // Any SkillDO matches, with no further test. SkillsDelegate uses the same check, so each
        // adapter registers just one of the two.
        return o.get(i) instanceof SkillDO;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull List<Object> datas, int i, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The casts hold only when the holder came from getViewHolder and the position passed
        // isForViewType; otherwise ClassCastException is thrown.
        SkillSuggestionViewHolder suggestionViewHolder = (SkillSuggestionViewHolder) viewHolder;
        suggestionViewHolder.bind((SkillDO) datas.get(i));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new SkillSuggestionViewHolder(context, itemView);
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.suggestion_row;
    }
}
