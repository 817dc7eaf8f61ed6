/*
 * Shows one interview slice. bindData writes the slice's display text, then styles the row from
 * its selected flag.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.applications.models.InterviewSlice;
import com.brasator.candidate.utils.TypeFaceUtil;

public class InterviewSliceViewHolder extends ReactiveViewHolder<InterviewSlice> {

    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    @BindView(R.id.tv_slice)
    TextView tvSlice;

    public InterviewSliceViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(InterviewSlice interviewSlice) {
        tvSlice.setText(interviewSlice.getSliceDisplay());
        // A selected row gets a pale_aqua colour fill and typeface style 2. Any other row gets the
        // pale_blue_border drawable and style 0. Both branches set a background and a typeface, so
        // a recycled row never keeps the other state's look.
        if(interviewSlice.isSelected()){
            rlMain.setBackgroundColor(context.getResources().getColor(R.color.pale_aqua));
            tvSlice.setTypeface(TypeFaceUtil.getTypeFace(context, 2));
        }
        else{
            rlMain.setBackground(context.getResources().getDrawable(R.drawable.pale_blue_border));
            tvSlice.setTypeface(TypeFaceUtil.getTypeFace(context, 0));
        }
    }
}
