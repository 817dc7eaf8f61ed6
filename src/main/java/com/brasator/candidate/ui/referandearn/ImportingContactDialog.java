/*
 * Shows a cancelable dialog from the import-contact layout at 90% of the screen width and emits
 * true to its listener when OK is tapped. The dialog does not dismiss itself.
 */
package com.brasator.candidate.ui.referandearn;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.fragments.ReactiveDialog;

public class ImportingContactDialog extends ReactiveDialog<Boolean>{

    @OnClick(R.id.bt_ok)
    public void onOkClicked() {
        getListener().onNext(true);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dialog_import_contact;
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
        // With a dialog and a window present, the width is the display width times 0.9 with the
        // fraction dropped, so 1080 pixels gives 972. The height wraps the content.
        if (dialog != null && dialog.getWindow() != null) {
            double width = getResources().getDisplayMetrics().widthPixels * 0.9;
            int widthInt = (int) width;
            dialog.getWindow().setLayout(widthInt, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
