/*
 * Wraps a sort radio group with two buttons. bind checks the button that matches a numeric sort
 * code, and getSorterObservable turns checked-button changes back into that code: 0 for the
 * relevant button and 1 for any other id.
 */
package com.brasator.candidate.ui.home.views.viewdelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.jakewharton.rxbinding2.widget.RxRadioGroup;

import io.reactivex.Observable;

public class SorterViewDelegate extends BaseViewModel<Integer> {

    @BindView(R.id.rb_relevant) RadioButton rbRelevant;
    @BindView(R.id.rg_sort) RadioGroup rgSort;
    @BindView(R.id.rb_recent) RadioButton rbRecent;

    public SorterViewDelegate(@NonNull Context context, @NonNull View view) {
        super(context, view);

        RxRadioGroup.checkedChanges(rgSort)
                .subscribe(id -> updateRadioButtons(), Analytics::handleError);
    }

    public void updateRadioButtons() {
        rbRecent.isChecked();
        rbRelevant.isChecked();
    }

    @Override
    public void bind(Integer data) {
        super.bind(data);
        // A null code falls back to 0, which checks the relevant button.
        if (data == null) {
            data = 0;
        }
        // A code other than 0 or 1 matches no case and leaves both buttons as they were.
        switch (data) {

            case 0: // relevant
                rbRelevant.setChecked(true);
                rbRecent.setChecked(false);
                break;

            case 1: // recent
                rbRelevant.setChecked(false);
                rbRecent.setChecked(true);
                break;
        }
    }

    /**
     * Each call builds a new checkedChanges stream, and RxBinding sends the current checked id on
     * subscribe, so every subscriber gets the present code first.
     */
    public Observable<Integer> getSorterObservable() {
        return RxRadioGroup.checkedChanges(rgSort)
                .map(id -> id == R.id.rb_relevant?0:1)
                .switchMap(Observable::just);
    }
}
