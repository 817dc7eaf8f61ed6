/*
 * Binds an EducationDO's stream and year of passing into two ProfileTextViews fetched with
 * findView. The stream is always written. The year view is shown only when the year has text and
 * is hidden otherwise, so a recycled row does not keep an old year.
 */
package com.brasator.candidate.ui.profile.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.authentication.models.EducationDO;
import com.brasator.candidate.ui.profile.views.widgets.ProfileTextView;
import com.brasator.candidate.utils.StringUtils;

import java.util.List;

public class TwelfthViewHolder extends ReactiveViewHolder<EducationDO> {

    @BindView(R.id.iv_edit)
    ImageButton imageButton;

    @BindViews({
            R.id.tv_stream, R.id.tv_twelfth_duration
    })
    public List<ProfileTextView> textViews;

    public TwelfthViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void bindData(EducationDO bean) {
        String name = bean.getStream();
        ProfileTextView ptv = findView(R.id.tv_stream);
        ptv.setValue(name);

        // If the year is a null object, String.valueOf gives "null". Both empty text and "null"
        // (in any case) hide the view, while a year such as 2012 shows as "2012".
        String dur = String.valueOf(bean.getYearOfPassing());
        ptv = findView(R.id.tv_twelfth_duration);
        if (!StringUtils.isEmpty(dur) && !"null".equalsIgnoreCase(dur)) {
            try {
                ptv.setVisibility(View.VISIBLE);
                ptv.setValue(dur);
            } catch (Exception e) {
                // Errors while showing the year go to Analytics and do not undo the stream already
                // written.
                Analytics.handleError(e);
            }
        } else {
            // GONE removes the view from the layout, so no blank space is left where the year
            // would be.
            ptv.setVisibility(View.GONE);
        }
    }
}
