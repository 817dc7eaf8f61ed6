/*
 * Renders one interview slot as a calendar cell. bindData reads the slot's Date and writes month,
 * date and day text through DateUtil, then styles the cell from the slot's selected flag. The flag
 * is checked twice, once for the typeface of all three labels and once for the row background.
 * Each check sets a value in both branches, so a recycled holder never keeps the look of an
 * earlier slot.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.applications.models.InterviewSlot;
import com.brasator.candidate.utils.DateUtil;
import com.brasator.candidate.utils.TypeFaceUtil;

import java.util.Date;

public class CalendarViewHolder extends ReactiveViewHolder<InterviewSlot> {

    /**
     * CalendarViewHolder_ViewBinding fills these four views from the item view, and bindData
     * expects all of them to be set.
     */
    @BindView(R.id.ll_main_layout)
    LinearLayout llMainLayout;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_day)
    TextView tvDay;

    public CalendarViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(InterviewSlot interviewSlot) {
        Date date = interviewSlot.getDateObject();
        tvMonth.setText(DateUtil.getShortMonth(date));
        tvDate.setText(DateUtil.getDate(date));
        tvDay.setText(DateUtil.getDay(date));

        if(interviewSlot.isSelected()){
            tvMonth.setTypeface(TypeFaceUtil.getMediumTypeFace(context));
            tvDay.setTypeface(TypeFaceUtil.getMediumTypeFace(context));
            tvDate.setTypeface(TypeFaceUtil.getMediumTypeFace(context));
        }
        else{
            tvMonth.setTypeface(TypeFaceUtil.getRegularTypeFace(context));
            tvDay.setTypeface(TypeFaceUtil.getRegularTypeFace(context));
            tvDate.setTypeface(TypeFaceUtil.getRegularTypeFace(context));
        }

        // Colours are looked up on each bind. A selected slot gets tangerineExtraLight and any
        // other slot gets white, which replaces whatever an earlier binding left.
        Resources resources = this.context.getResources();

        if(interviewSlot.isSelected()){
            llMainLayout.setBackgroundColor(resources.getColor(R.color.tangerineExtraLight));
        }
        else{
            llMainLayout.setBackgroundColor(resources.getColor(R.color.white));
        }
    }
}
