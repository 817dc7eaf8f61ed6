package com.brasator.candidate.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.fragments.ReactiveDialog;

/**
 * Shown when the installed version is no longer supported. It cannot be cancelled and offers only
 * the update, which emits true and leaves the dialog up.
 */
public class ForceUpdateDialog extends ReactiveDialog<Boolean> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        getListener().onNext(true);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dialog_force_update;
    }
}
