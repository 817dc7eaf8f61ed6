/*
 * Binds ForgotPasswordEmailActivity's views under a root view. It looks up the input layout, email
 * field and resend text by id, routes text changes in the email field to onEmailChange, and routes
 * resend clicks to onResendClick. It keeps the bound views and the watcher in fields so unbind can
 * detach exactly what was attached. unbind clears the target's view fields and listeners and drops
 * the target, so a second call throws.
 */
package com.brasator.candidate.ui.authentication.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ForgotPasswordEmailActivity_ViewBinding implements Unbinder {
    private ForgotPasswordEmailActivity target;

    private View view2131362092;
    private TextWatcher view2131362092TextWatcher;
    private View view2131362978;

    @UiThread
    public ForgotPasswordEmailActivity_ViewBinding(ForgotPasswordEmailActivity target) {
        // With only the activity given, the window's decor view serves as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgotPasswordEmailActivity_ViewBinding(final ForgotPasswordEmailActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing under the root or the view is not a TextInputLayout. The
        // quoted description names the field in that error.
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'textInputLayout'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.et_email, "field 'etEmail' and method 'onEmailChange'");
        target.etEmail = Utils.castView(view, R.id.et_email, "field 'etEmail'", EditText.class);
        view2131362092 = view;
        // Only onTextChanged forwards to the activity. The before and after hooks do nothing.
        view2131362092TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onEmailChange();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView) view).addTextChangedListener(view2131362092TextWatcher);
        view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tvResend' and method 'onResendClick'");
        target.tvResend = Utils.castView(view, R.id.tv_resend, "field 'tvResend'", TextView.class);
        view2131362978 = view;
        // ButterKnife's debouncing listener ignores clicks that arrive in rapid succession, so a
        // quick double tap on resend triggers validation only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onResendClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgotPasswordEmailActivity target = this.target;
        // A null target means unbind already ran, so this check makes a repeated call fail instead
        // of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textInputLayout = null;
        target.etEmail = null;
        target.tvResend = null;

        ((TextView) view2131362092).removeTextChangedListener(view2131362092TextWatcher);
        view2131362092TextWatcher = null;
        view2131362092 = null;
        // Clearing the listener releases the anonymous listener, which holds a reference to the
        // activity.
        view2131362978.setOnClickListener(null);
        view2131362978 = null;
    }
}
