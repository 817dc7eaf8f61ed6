/*
 * Binds one EducationDO into a list row by writing its degree, institute and year of passing into
 * three ProfileTextView widgets, each fetched through the inherited findView. The year view is
 * shown only when the year has text and is hidden otherwise, so a recycled row never keeps an old
 * year.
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

public class DegreeViewHolder extends ReactiveViewHolder<EducationDO> {

    /**
     * Bound by DegreeViewHolder_ViewBinding; bindData never touches it.
     */
    @BindView(R.id.iv_edit)
    ImageButton imageButton;

    @BindViews({
            R.id.tv_degree_name, R.id.tv_degree_institute, R.id.tv_degree_duration
    })
    public List<ProfileTextView> textViews;

    public DegreeViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void bindData(EducationDO bean) {
        String name = bean.getDegree();

        ProfileTextView ptv = findView(R.id.tv_degree_name);
        ptv.setValue(name);

        String inst = bean.getInstitute();
        ptv = findView(R.id.tv_degree_institute);
        ptv.setValue(inst);

        ptv = findView(R.id.tv_degree_duration);
        // If the year is a null object, String.valueOf gives the text "null", which is why the
        // check below rejects "null" (in any case) as well as empty text; a year of 2015 becomes
        // "2015" and is shown.
        String dur = String.valueOf(bean.getYearOfPassing());
        if (!StringUtils.isEmpty(dur) && !"null".equalsIgnoreCase(dur)) {
            try {
                // Errors while showing the year are reported to Analytics and swallowed, so the
                // degree and institute already written stay in place.
                ptv.setVisibility(View.VISIBLE);
                ptv.setValue(dur);
            } catch (Exception e) {
                Analytics.handleError(e);
            }
        } else {
            // GONE rather than INVISIBLE, so the hidden year takes no space in the row.
            ptv.setVisibility(View.GONE);
        }
    }
}
