/*
 * Shows a two-button dialog that reports the choice to its listener, true when the not-interested
 * button is tapped and false on close, then dismisses itself either way.
 */
package com.brasator.candidate.ui.home.views.fragments;

import android.app.Dialog;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.fragments.ReactiveDialog;

public class Reject_ES_Dialog extends ReactiveDialog<Boolean> {

    public Reject_ES_Dialog() {
        //default empty constructor
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dialog_es_not_interested;
    }

    //NOT INTERESTED
    @OnClick(R.id.bt_not_interested)
    public void onNIClick() {
        // A failure in the listener is only printed, so dismiss() below still runs and the dialog
        // closes after the tap.
        try {
            getListener().onNext(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismiss();
    }

    //CLOSE
    @OnClick(R.id.bt_close)
    public void onCloseClick() {
        try {
            getListener().onNext(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // The width is 90% of the screen width, truncated to whole pixels, so 1080 px gives
            // 972; the height follows the content.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(R.color.white);
        }
    }
}
