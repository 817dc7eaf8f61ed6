/*
 * Assigns a KeywordViewHolder's text view, its two icons and its highlight colour from the item
 * view, and unbind clears the views again exactly once.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class KeywordViewHolder_ViewBinding implements Unbinder {
    private KeywordViewHolder target;

    @UiThread
    public KeywordViewHolder_ViewBinding(KeywordViewHolder target, View view) {
        this.target = target;

        // Utils.findRequiredViewAsType fails, naming the quoted field, when the id is missing or
        // the view is of another type.
        target.tvKeyword = Utils.findRequiredViewAsType(view, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
        target.ivKeyword = Utils.findRequiredViewAsType(view, R.id.iv_keyword, "field 'ivKeyword'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);

        // The colour is read from the item view's context at binding time.
        target.color = ContextCompat.getColor(view.getContext(), R.color.bg_highlight);
    }

    @CallSuper
    @Override
    public void unbind() {
        KeywordViewHolder target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvKeyword = null;
        target.ivKeyword = null;
        target.ivAdd = null;
    }
}
