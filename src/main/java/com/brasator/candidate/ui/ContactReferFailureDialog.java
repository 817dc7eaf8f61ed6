/*
 * Shows a cancelable dialog telling the user that a contact was already referred. The title and
 * description come from the arguments or from fixed defaults. newInstance packs both strings under
 * the TITLE and DESCRIPTION keys, and onViewCreated binds the views and reads the strings back.
 * onStart sizes the window to 90% of the screen width, and the refer-more button emits true to the
 * ReactiveDialog listener. The unbind in onDestroyView releases what onViewCreated bound, so the
 * two calls must stay paired.
 */
package com.brasator.candidate.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.fragments.ReactiveDialog;

public class ContactReferFailureDialog extends ReactiveDialog<Boolean> {

    /**
     * Argument keys shared by newInstance and onViewCreated; changing a key on one side only makes
     * the dialog fall back to the default texts.
     */
    public static final String TITLE = "TITLE";

    public static final String DESCRIPTION = "Description";

    public final String title = "Contact Already Referred!";

    public final String description = "Looks like you have already referred your contact for this job. You can check the application status in ‘My Referrals’";

    @BindView(R.id.tv_employee_referred_title)
    TextView employeeTitleTV;

    @BindView(R.id.tv_employee_referred_desc)
    TextView employeeDescriptionTV;

    Unbinder unbinder;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dialog_contact_referred_failure;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        // Text comes from the arguments, falling back to the fixed title and description fields.
        Bundle args = getArguments();
        // Bundle.getString with a default also returns the default when the stored value is null,
        // so newInstance(null, null) shows the fixed texts.
        employeeTitleTV.setText(args != null ? args.getString(TITLE, title) : title);
        employeeDescriptionTV.setText(args != null ? args.getString(DESCRIPTION, description) : description);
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
            // The window width is 90% of the screen width in pixels, truncated: a 1080 px wide
            // screen gives 972.
            int width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the bound TextViews and the button listener; unbind throws if the bindings were
        // already cleared, so it must run once per bind.
        unbinder.unbind();
        super.onDestroyView();
    }

    public static ContactReferFailureDialog newInstance(String title, String description) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE,title);
        bundle.putString(DESCRIPTION,description);
        ContactReferFailureDialog employeeReferredDialog = new ContactReferFailureDialog();
        employeeReferredDialog.setArguments(bundle);
        return employeeReferredDialog;
    }

    @OnClick(R.id.bt_refer_more)
    public void onMoreContactReferClick() {
        // Emits true to the listener; the dialog does not dismiss itself here.
        getListener().onNext(true);
    }
}
