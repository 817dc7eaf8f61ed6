/*
 * Binds a DiplomaDO into a row by writing the diploma name and the year of passing into two
 * ProfileTextViews fetched with findView. Unlike the degree and school rows, the year is written
 * as given, and the view's visibility is never changed.
 */
package com.brasator.candidate.ui.profile.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.authentication.models.DiplomaDO;
import com.brasator.candidate.ui.profile.views.widgets.ProfileTextView;

import java.util.List;

public class DiplomaViewHolder extends ReactiveViewHolder<DiplomaDO> {

    @BindView(R.id.iv_edit)
    ImageButton ivEdit;

    @BindViews({
            R.id.tv_diploma, R.id.tv_duration
    })
    public List<ProfileTextView> textViews;

    public DiplomaViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void bindData(DiplomaDO bean) {
        String diploma = bean.getName();
        // String.valueOf turns the year into text, so 2018 becomes "2018".
        String duration = String.valueOf(bean.getYearOfPassing());
        ProfileTextView ptv = findView(R.id.tv_diploma);
        ptv.setValue(diploma);

        ptv = findView(R.id.tv_duration);
        ptv.setValue(duration);
    }
}
