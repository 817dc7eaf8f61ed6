/*
 * Handles ApplicationDO rows in the SFI stage whose interview lies after today's date, inflating
 * sfi_upcoming_row and binding it through SFI_UpcomingViewHolder.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate;
import com.brasator.candidate.ui.applications.ApplicationStage;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.views.viewholders.SFI_UpcomingViewHolder;
import com.brasator.candidate.utils.DateUtils;

import java.util.List;

public class SFI_UpComingDelegate extends AbstractAdapterDelegate<List<Object>> {

    public SFI_UpComingDelegate(int viewType, Context context) {
        super(viewType, context);
    }

    /**
     * Claims a row only if it is an ApplicationDO, its stage exactly equals ApplicationStage.SFI's
     * string, and today's date, formatted with yyyy-MM-dd and parsed back, is before the interview
     * duration's lower bound. For such rows the source's interview and duration must be non-null.
     * Any other row is left to other delegates.
     */
    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        if (items.get(position) instanceof ApplicationDO) {
            ApplicationDO ado = (ApplicationDO) items.get(position);
            String stage = ado.getSource().getStage();
            if (stage != null && !stage.isEmpty() && stage.equals(ApplicationStage.SFI.toString())) {
                return (DateUtils.stringtoDate(DateUtils.getCurrDate("yyyy-MM-dd"), "yyyy-MM-dd").before(ado.getSource().getInterview().getDuration().getLower())) ? true : false;
            }
        }
        return false;
    }


    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((SFI_UpcomingViewHolder) holder).bind((ApplicationDO) items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new SFI_UpcomingViewHolder(context, itemView);
    }

    /**
     * Unlike isForViewType, this ignores the interview date and compares the stage
     * case-insensitively; it expects a non-null stage.
     */
    public boolean isSFI(Object o) {
        if (o instanceof ApplicationDO) {
            ApplicationDO ado = (ApplicationDO) o;
            String stage = ado.getSource().getStage();
            if (stage.equalsIgnoreCase("SFI"))
                return true;
        }
        return false;
    }

    @Override
    protected int getViewHolderLayout() {
        return R.layout.sfi_upcoming_row;
    }
}
