/*
 * Shows an indeterminate progress spinner for a loading row; nothing in LoaderDO is displayed, so
 * bindData is empty. The spinner is set up once in the constructor, which relies on progressBar
 * and colorPrimary being bound when super returns.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindColor;
import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.authentication.models.LoaderDO;

public class LazyLoadViewHolder extends ReactiveViewHolder<LoaderDO> {

    @BindView(R.id.loader)
    ProgressBar progressBar;

    /**
     * Holds the white colour as a packed int, read from resources when the holder is bound.
     */
    @BindColor(R.color.white)
    int colorPrimary;

    public LazyLoadViewHolder(Context context, View view) {
        super(context, view);
        progressBar.setIndeterminate(true);
        // MULTIPLY tints the spinner drawable by this colour while keeping its alpha and shading.
        progressBar.getIndeterminateDrawable().setColorFilter(colorPrimary, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    protected void bindData(LoaderDO data) {

    }
}
