/*
 * Adds a debouncing click listener for bt_withdraw on top of the base binding and removes it again
 * on unbind. DebouncingOnClickListener ignores clicks that arrive before the next frame after an
 * accepted one.
 */
package com.brasator.candidate.ui.applications.views.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class NI_DialogFragment_ViewBinding extends BaseApplicationDialogFragment_ViewBinding {
    private NI_DialogFragment target;

    /**
     * Kept so that unbind can detach the click listener.
     */
    private View view2131361946;

    @UiThread
    public NI_DialogFragment_ViewBinding(final NI_DialogFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws, naming onWithDrawClick, if the layout has no bt_withdraw.
        view = Utils.findRequiredView(source, R.id.bt_withdraw, "method 'onWithDrawClick'");
        view2131361946 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWithDrawClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws. Otherwise this listener is removed first and the base bindings
        // are cleared last.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.view2131361946.setOnClickListener((View.OnClickListener) null);
            this.view2131361946 = null;
            super.unbind();
        }
    }
}
