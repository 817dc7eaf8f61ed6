/*
 * Looks up the going and not-going buttons in a source view and stores them on a
 * SFI_TodayTomorrowViewModel, then sets them back to null on unbind. The constructor has to run
 * before the view model reads those fields, and unbind works once per binding.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.employee.aasaanjobsemployee.R;

public class SFI_TodayTomorrowViewModel_ViewBinding implements Unbinder {
    private SFI_TodayTomorrowViewModel target;

    @UiThread
    public SFI_TodayTomorrowViewModel_ViewBinding(SFI_TodayTomorrowViewModel target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a Button, so a
        // mismatched layout fails here.
        target.btGoing = Utils.findRequiredViewAsType(source, R.id.bt_going, "field 'btGoing'", Button.class);
        target.btNotGoing = Utils.findRequiredViewAsType(source, R.id.bt_not_going, "field 'btNotGoing'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SFI_TodayTomorrowViewModel target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btGoing = null;
        target.btNotGoing = null;
    }
}
