/*
 * Fills a CityViewHolder's three view fields by id from the row root and its highlight colour from
 * resources, then nulls the view fields on unbind. Each view must exist with the right type, or
 * construction throws.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class CityViewHolder_ViewBinding implements Unbinder {

    private CityViewHolder target;

    @UiThread
    public CityViewHolder_ViewBinding(CityViewHolder keywordViewHolder, View rootView) {
        this.target = keywordViewHolder;
        keywordViewHolder.tvKeyword = Utils
                .findRequiredViewAsType(rootView, R.id.tv_keyword, "field 'tvKeyword'",
                        TextView.class);

        keywordViewHolder.ivKeyword = Utils
                .findRequiredViewAsType(rootView, R.id.iv_keyword, "field 'ivKeyword'",
                        ImageView.class);

        keywordViewHolder.ivAdd = Utils
                .findRequiredViewAsType(rootView, R.id.iv_add, "field 'ivAdd'",
                        ImageView.class);

        // The colour is read through the root view's Context with ContextCompat, once per holder,
        // and kept as a plain int for every later bind.
        Context context = rootView.getContext();
        keywordViewHolder.color = ContextCompat.getColor(context, R.color.bg_highlight);
    }

    @Override
    @CallSuper public void unbind() {
        CityViewHolder target = this.target;
        // target is read and then cleared, so unbind works once and a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvKeyword = null;

        target.ivKeyword = null;

        target.ivAdd = null;
    }
}
