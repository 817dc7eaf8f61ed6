/*
 * Turns one ApplicationTrackerItem into a timeline row by putting its text in tvText and drawing
 * the timeline with tmLine. bind works in three passes. The item's type sets the base text color
 * and typeface. The last flag then overrides the typeface and color and enlarges the marker. Last,
 * the line type picks the color of the timeline line. Later passes win over earlier ones, so the
 * order of the steps decides the final look.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.base.views.widgets.CustomTimelineView;
import com.brasator.candidate.ui.applications.models.ApplicationTrackerItem;
import com.brasator.candidate.utils.DeviceUtils;
import com.brasator.candidate.utils.TypeFaceUtil;

abstract class AbstractTrackerViewHolder extends ReactiveViewHolder<ApplicationTrackerItem> {
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.time_marker)
    CustomTimelineView tmLine;

    AbstractTrackerViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void bind(ApplicationTrackerItem data) {
        super.bind(data);
        tvText.setText(data.getText());
        // Type 1 gets light grey and typeface 1, and every other type gets grey and typeface 0, so
        // both branches reset any style left from an earlier bind.
        if (data.getType() == 1) {
            tvText.setTextColor(context.getResources().getColor(R.color.greyLight));
            tvText.setTypeface(TypeFaceUtil.getTypeFace(context, 1));
        } else {
            tvText.setTextColor(context.getResources().getColor(R.color.grey));
            tvText.setTypeface(TypeFaceUtil.getTypeFace(context, 0));
        }

        // For the last item, typeface 2 replaces the one chosen above. Type 3 then turns red and
        // all other types turn malibu.
        if (data.isLast()) {
            // intValue truncates the pixel result, so a conversion giving 42.7 px sets a marker
            // size of 42.
            tmLine.setMarkerSize(Float.valueOf(DeviceUtils.convertDpToPixel(16.0F, context)).intValue());
            tvText.setTypeface(TypeFaceUtil.getTypeFace(context, 2));
            if (data.getType() == 3) {
                tvText.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                tvText.setTextColor(context.getResources().getColor(R.color.malibu));
            }
        }

        switch (data.getLineType()) {
            case 1:
                setLineColor(R.color.off_teal);
                break;
            case 2:
                setLineColor(R.color.malibu);
                break;
            case 3:
                setLineColor(R.color.red);
                break;
            case 10:
                setLineColor(R.color.transparent);
                break;
            // Any other line type, such as 0 or 4, leaves tmLine with whatever line drawable it
            // already had.
            default:
                break;
        }
    }

    /**
     * Looks up the color resource and wraps it in a fresh ColorDrawable on each call.
     */
    private void setLineColor(int colorId) {
        tmLine.setLine(new ColorDrawable(context.getResources().getColor(colorId)));
    }
}
