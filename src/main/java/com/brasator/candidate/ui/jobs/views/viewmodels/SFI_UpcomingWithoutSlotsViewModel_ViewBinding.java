/*
 * Fills the view model's buttons list with the withdraw and SMS-details buttons, in that order,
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

public class SFI_UpcomingWithoutSlotsViewModel_ViewBinding implements Unbinder {
    private SFI_UpcomingWithoutSlotsViewModel target;

    @UiThread
    public SFI_UpcomingWithoutSlotsViewModel_ViewBinding(SFI_UpcomingWithoutSlotsViewModel target, View source) {
        this.target = target;

        // Both lookups are required, so a layout missing either id throws here and never yields a
        // shorter list.
        target.buttons = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.bt_withdraw, "field 'buttons'", Button.class),
                Utils.findRequiredViewAsType(source, R.id.bt_sms_details, "field 'buttons'", Button.class)
        );

    }

    @Override
    @CallSuper
    public void unbind() {
        SFI_UpcomingWithoutSlotsViewModel target = this.target;
        // Guards against a double unbind, because the second call finds target already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttons = null;
    }
}
