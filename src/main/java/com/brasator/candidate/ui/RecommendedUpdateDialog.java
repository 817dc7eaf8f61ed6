/*
 * Non-cancelable dialog that asks whether to update and reports the choice to the ReactiveDialog
 * listener: true for update, false for cancel. It dismisses itself after either choice. onStart
 * sets the width to 90% of the screen and gives the window a transparent background, so the layout
 * draws its own shape.
 */
package com.brasator.candidate.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.fragments.ReactiveDialog;

public class RecommendedUpdateDialog extends ReactiveDialog<Boolean> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps do not close the dialog; the two buttons do, each after
        // emitting its value.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            int width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @OnClick(R.id.bt_update)
    public void onUpdateClick() {
        // The choice is emitted before dismiss, so the listener receives it while the dialog is
        // still attached.
        getListener().onNext(true);
        dismiss();
    }

    @OnClick(R.id.bt_cancel)
    public void onCancelClick() {
        getListener().onNext(false);
        dismiss();
    }
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dialog_recommended_update;
    }
}
