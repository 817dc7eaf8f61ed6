/*
 * Shows a cancelable dialog from the success-referred layout at 90% of the screen width, and emits
 * true to its listener when the refer-more button is tapped.
 */
package com.brasator.candidate.ui.referandearn;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.fragments.ReactiveDialog;

public class ContactReferredDialog extends ReactiveDialog<Boolean> {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dialog_success_referred;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // The width is truncated to an int, so a 1080-pixel display gives 972 and the height
            // wraps the content. The null checks skip sizing when no dialog or window exists.
            double width = getResources().getDisplayMetrics().widthPixels * 0.9;
            int widthInt = (int) width;
            dialog.getWindow().setLayout(widthInt, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick(R.id.bt_refer_more)
    public void onMoreContactReferClick() {
        // Each tap emits true without dismissing the dialog, so the listener decides what happens
        // next.
        getListener().onNext(true);
    }
}
