/*
 * Collects the reschedule and SMS-details buttons into the view model's buttons list, in that
 * order, and sets the list to null on unbind.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SFI_UpcomingSlotsViewModel_ViewBinding implements Unbinder {
    private SFI_UpcomingSlotsViewModel target;

    @UiThread
    public SFI_UpcomingSlotsViewModel_ViewBinding(SFI_UpcomingSlotsViewModel target, View source) {
        this.target = target;

        // listFilteringNull drops null entries, but both lookups are required and throw when a
        // view is missing, so the list holds both buttons.
        target.buttons = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.bt_reschedule, "field 'buttons'", Button.class),
                Utils.findRequiredViewAsType(source, R.id.bt_sms_details, "field 'buttons'", Button.class)
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        SFI_UpcomingSlotsViewModel target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttons = null;
    }
}
