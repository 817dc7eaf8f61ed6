/*
 * Wraps a single checkbox filter: each change of its checked state is pushed through
 * checkedObservable and switches the label between medium and regular typefaces. Tapping the label
 * toggles the box, and the header's clear action unchecks it.
 */
package com.brasator.candidate.ui.home.views.viewdelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.ui.home.views.widgets.FilterHeaderView;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.brasator.candidate.utils.TypeFaceUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.subjects.PublishSubject;

public class ShowOnlyViewDelegate extends BaseViewModel<Boolean> {
    private final PublishSubject<Boolean> checkedObservable = PublishSubject.create();

    @BindView(R.id.checkbox)
    CheckBox checkBox;

    @BindView(R.id.fh_show_only)
    FilterHeaderView fhShowOnly;

    @BindView(R.id.text)
    TextView tvText;

    public ShowOnlyViewDelegate(@NonNull Context context, @NonNull View view) {
        super(context, view);

        // The views are used right after the base constructor returns, so they must already be
        // bound by then.
        checkBox.setOnCheckedChangeListener((checkbox, b) -> {
            checkedObservable.onNext(b);

            if (b) {
                tvText.setTypeface(TypeFaceUtil.getMediumTypeFace(context));
            } else {
                tvText.setTypeface(TypeFaceUtil.getRegularTypeFace(context));
            }
        });
        
        RxView.clicks(tvText)
                .subscribe(ignore -> checkBox.setChecked(!checkBox.isChecked()), Analytics::handleError);
        
        fhShowOnly.getClearObservable().subscribe(ignore -> clear(), Analytics::handleError);
    }

    public PublishSubject<Boolean> getCheckedObservable() {
        return checkedObservable;
    }

    @Override
    public void bind(Boolean data) {
        super.bind(data);

        // A null value leaves the box as it is; setting the current state again fires no listener
        // and so emits nothing.
        if(data != null)
            checkBox.setChecked(data);
    }

    @Override
    public void clear() {
        // Unchecking emits false only if the box was checked.
        checkBox.setChecked(false);
    }
}
