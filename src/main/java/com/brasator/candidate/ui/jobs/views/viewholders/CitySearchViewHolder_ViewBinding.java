/*
 * Wires a CitySearchViewHolder's three view fields to views found by id under a row's root view,
 * and nulls them again on unbind. The constructor must run before bindData uses the fields, and
 * unbind can run only once per instance.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class CitySearchViewHolder_ViewBinding implements Unbinder {

    private CitySearchViewHolder target;

    @UiThread
    public CitySearchViewHolder_ViewBinding(CitySearchViewHolder popularCitySearchViewHolder,
            View rootView) {
        this.target = popularCitySearchViewHolder;
        // findRequiredViewAsType throws if the id is absent or the view is another type, and its
        // message names the quoted field, so a layout missing one of these views fails here rather
        // than at bind time.
        popularCitySearchViewHolder.tvKeyword = Utils
                .findRequiredViewAsType(rootView, R.id.tv_keyword, "field 'tvKeyword'",
                        TextView.class);

        popularCitySearchViewHolder.ivKeyword = Utils
                .findRequiredViewAsType(rootView, R.id.iv_keyword, "field 'ivKeyword'",
                        ImageView.class);

        popularCitySearchViewHolder.ivAdd = Utils
                .findRequiredViewAsType(rootView, R.id.iv_add, "field 'ivAdd'",
                        ImageView.class);

    }

    @Override
    @CallSuper public void unbind() {
        CitySearchViewHolder target = this.target;
        // Clearing target first makes a second call throw here instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvKeyword = null;

        target.ivKeyword = null;

        target.ivAdd = null;
    }
}
