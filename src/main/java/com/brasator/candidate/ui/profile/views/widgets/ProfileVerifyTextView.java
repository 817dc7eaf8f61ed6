/*
 * Adds a verified flag to ProfileTextView's value display. An empty value gives the parent's add
 * prompt with state ADD. A verified value is shown as HTML with state NONE, and an unverified one
 * is wrapped in the verify_mobile_email template with state VERIFY.
 */
package com.brasator.candidate.ui.profile.views.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.brasator.candidate.R;
import com.brasator.candidate.utils.StringUtils;

public class ProfileVerifyTextView extends ProfileTextView {

    public ProfileVerifyTextView(Context context) {
        super(context);
    }

    public ProfileVerifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An overload, not an override, so setValue(String) still uses the parent's logic. value is
     * stored before the empty check, and both filled branches parse HTML through
     * StringUtils.fromHtml rather than setting plain text.
     */
    public void setValue(String value, boolean verified) {
        this.value = value;
        if(StringUtils.isEmpty(value)) {
            state = State.ADD;
            this.setTextColor(this.getResources().getColor(R.color.red));
            this.setText(String.format(getContext().getString(R.string.plus_add_dynamic), this.getHint().toString().toLowerCase()));
        } else {
            this.setTextColor(this.getResources().getColor(R.color.greyDark));
            if(verified) {
                state = State.NONE;
                this.setText(StringUtils.fromHtml(value));
            } else {
                state = State.VERIFY;
                this.setText(StringUtils.fromHtml(String.format(getContext().getResources().getString(R.string.verify_mobile_email), value)));
            }
        }
    }
}
