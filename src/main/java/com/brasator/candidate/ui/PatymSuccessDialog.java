/*
 * Cancelable success dialog with a single refer-contact button that emits true to the
 * ReactiveDialog listener. onStart widens the window to 90% of the screen width. newInstance gives
 * the dialog an empty argument bundle, and nothing in this class reads arguments.
 */
package com.brasator.candidate.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.fragments.ReactiveDialog;

public class PatymSuccessDialog extends ReactiveDialog<Boolean>
{
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dialog_refer_patym_sucess;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // A 720 px wide screen, for example, gives a 648 px window.
            int width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick(R.id.bt_refer_contact)
    public void onReferContactClick()
    {
        // Emits true; the dialog does not dismiss itself here.
        getListener().onNext(true);
    }

    public static PatymSuccessDialog newInstance()
    {
        Bundle bundle = new Bundle();
        PatymSuccessDialog patymSuccessDialog = new PatymSuccessDialog();
        patymSuccessDialog.setArguments(bundle);
        return patymSuccessDialog;
    }
}
