/*
 * Shows a spinning progress indicator as a list row; the row displays no data, so bindData ignores
 * its LoaderDO.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindColor;
import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.authentication.models.LoaderDO;

public class LoaderViewHolder extends ReactiveViewHolder<LoaderDO> {

    @BindView(R.id.loader)
    ProgressBar progressBar;
    @BindColor(R.color.colorPrimary)
    int colorPrimary;

    public LoaderViewHolder(Context context, View itemView) {
        super(context, itemView);

        // progressBar and colorPrimary are used as soon as super(...) returns, so they must be
        // bound by then; an unbound progressBar would throw NullPointerException here.
        progressBar.setIndeterminate(true);
        // MULTIPLY tints the spinner drawable with colorPrimary.
        progressBar.getIndeterminateDrawable().setColorFilter(colorPrimary, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    protected void bindData(LoaderDO loaderDO) {

    }
}
