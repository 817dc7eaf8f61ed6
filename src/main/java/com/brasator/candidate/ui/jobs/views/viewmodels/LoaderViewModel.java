/*
 * Shows a progress spinner tinted with the app's primary colour: init switches the bound
 * ProgressBar to indeterminate mode and tints its drawable with the bound colorPrimary value.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindColor;
import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;

public class LoaderViewModel extends BaseViewModel {

    @BindView(R.id.iv_loader)
    ProgressBar progressBar;

    @BindColor(R.color.colorPrimary)
    int colorPrimary;

    public LoaderViewModel(@NonNull Context context, @NonNull View view) {
        super(context , view);
    }

    @Override
    public void init() {
        progressBar.setIndeterminate(true);
        // MULTIPLY blends each pixel of the spinner drawable with colorPrimary, so the spinner
        // takes on that colour instead of its default tint.
        progressBar.getIndeterminateDrawable().setColorFilter(colorPrimary, PorterDuff.Mode.MULTIPLY);
    }
}
