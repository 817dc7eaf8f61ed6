/*
 * Binds an EducationDO's year of passing into the tv_tenth_duration view, which is shown only when
 * the year has text and hidden otherwise. The view is also held in the textView field, but
 * bindData looks it up again with findView.
 */
package com.brasator.candidate.ui.profile.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.authentication.models.EducationDO;
import com.brasator.candidate.ui.profile.views.widgets.ProfileTextView;
import com.brasator.candidate.utils.StringUtils;

public class TenthViewHolder extends ReactiveViewHolder<EducationDO> {

    @BindView(R.id.tv_tenth_duration)
    public ProfileTextView textView;

    @BindView(R.id.iv_edit)
    ImageButton imageButton;

    public TenthViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void bindData(EducationDO bean) {
        // If the year is a null object this becomes the text "null", which the check below treats
        // the same as empty.
        String dur = String.valueOf(bean.getYearOfPassing());

        ProfileTextView ptv = findView(R.id.tv_tenth_duration);
        if (!StringUtils.isEmpty(dur) && !"null".equalsIgnoreCase(dur)) {
            try {
                // Failures here are reported to Analytics and swallowed.
                ptv.setVisibility(View.VISIBLE);
                ptv.setValue(dur);
            } catch (Exception e) {
                Analytics.handleError(e);
            }
        } else {
            // Hidden rather than left blank, so a recycled row drops an old year and the view
            // takes no space.
            ptv.setVisibility(View.GONE);
        }
    }
}
