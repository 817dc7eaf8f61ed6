/*
 * Modal dialog showing a message and an OK button; OK emits true to the ReactiveDialog listener
 * and dismisses. The message comes from createDialog(String) or withMessage and is copied into the
 * text view in onViewCreated, so it must be set before then. onStart then fixes the window at 300
 * by 160 dp.
 */
package com.brasator.candidate.ui.settings.views.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.fragments.ReactiveDialog;
import com.brasator.candidate.utils.DeviceUtils;

public class SuccessModalDialog extends ReactiveDialog<Boolean> {

    /**
     * Shown when neither createDialog(String) nor withMessage supplies text.
     */
    private String message = "Success!";


    @OnClick(R.id.tv_ok_submit)
    void onOkClicked() {
        // Emits true before dismiss(). This is the only emission in this class, so closing the
        // dialog any other way sends nothing from here.
        getListener().onNext(true);
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A failed lookup or cast is caught and printed, leaving the layout's own text and a
        // working dialog.
        try {
            TextView msg = (TextView) findView(R.id.tv_success_msg);
            msg.setText(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        // safety check
        if (dialog == null || dialog.getWindow() == null) {
            // With no dialog or no window, the window keeps its default size.
            return;
        }

        // dialog size in dp
        int dialogWidth = 300;
        int dialogHeight = 160;

        // Float.intValue truncates the converted size, so 262.5 px becomes 262.
        dialogWidth = Float.valueOf(DeviceUtils.convertDpToPixel(dialogWidth, getContext())).intValue();
        dialogHeight = Float.valueOf(DeviceUtils.convertDpToPixel(dialogHeight, getContext())).intValue();

        dialog.getWindow().setLayout(dialogWidth, dialogHeight);
    }

    /**
     * Returns this so it can chain after createDialog().
     */
    public SuccessModalDialog withMessage(String message) {
        this.message = message;
        return this;
    }

    public static SuccessModalDialog createDialog() {
        return new SuccessModalDialog();
    }

    public static SuccessModalDialog createDialog(String message) {
        SuccessModalDialog dialog = new SuccessModalDialog();
        dialog.message = message;
        return dialog;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dialog_success;
    }
}
