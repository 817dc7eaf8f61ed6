/*
 * Puts the withdraw and fix-interview buttons, in that order, into the view model's buttons list
 * and sets the list to null on unbind.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class TBSI_SlotsViewModel_ViewBinding implements Unbinder {
    private TBSI_SlotsViewModel target;

    @UiThread
    public TBSI_SlotsViewModel_ViewBinding(TBSI_SlotsViewModel target, View source) {
        this.target = target;

        // Both ids are required lookups, so a layout lacking either throws here. When construction
        // succeeds, the list holds both buttons.
        target.buttons = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.bt_withdraw, "field 'buttons'", Button.class),
                Utils.findRequiredViewAsType(source, R.id.bt_fix_interview, "field 'buttons'", Button.class)
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        TBSI_SlotsViewModel target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttons = null;
    }
}
