/*
 * Spinner adapter over Integer values that only supplies the row holder; item storage and view
 * reuse stay in SpinnerAdapter. Each call to initViewHolder wraps the given view in a new
 * ProficiencyViewHolder built with the adapter's context.
 */
package com.brasator.candidate.ui.profile.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.brasator.candidate.base.views.SpinnerAdapter;
import com.brasator.candidate.base.views.SpinnerViewHolder;
import com.brasator.candidate.ui.profile.views.viewholders.ProficiencyViewHolder;

import java.util.List;

public class ProficiencyAdapter extends SpinnerAdapter<Integer> {

    public ProficiencyAdapter(@NonNull Context context, @NonNull List<Integer> objects) {
        super(context, objects);
    }

    /**
     * Takes no item list, so the values come from whatever SpinnerAdapter does without one.
     */
    public ProficiencyAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected SpinnerViewHolder<Integer> initViewHolder(View v) {
        return new ProficiencyViewHolder(getContext(), v);
    }
}
