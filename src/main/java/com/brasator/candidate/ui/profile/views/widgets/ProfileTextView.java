/*
 * A text view that shows a profile value or, when the value is empty, a red add prompt built from
 * its hint. state records which one is showing, so click handlers can tell an empty field (ADD)
 * from a filled one. setHyperlinkValue shows a URL as a tappable link labelled by its last path
 * segment.
 */
package com.brasator.candidate.ui.profile.views.widgets;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.widgets.EmployeeTextView;
import com.brasator.candidate.utils.StringUtils;

public class ProfileTextView extends EmployeeTextView {

    /**
     * The last string given to setValue, never the prompt text; setHyperlinkValue does not update
     * it.
     */
    protected String value;
    public State state = State.NONE;

    public ProfileTextView(Context context) {
        super(context);
    }

    public ProfileTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * VERIFY is set only by ProfileVerifyTextView, for a value that is not yet verified.
     */
    public enum State {
        VERIFY, ADD, NONE
    }

    public String getValue() {
        return this.value;
    }

    /**
     * The empty case lowercases the hint, so the view needs a hint set. A hint of Skills passes
     * skills into plus_add_dynamic.
     */
    public void setValue(String value) {
        this.value = value;
        if(StringUtils.isEmpty(value)) {
            state = State.ADD;
            this.setTextColor(this.getResources().getColor(R.color.red));
            this.setText(String.format(getContext().getString(R.string.plus_add_dynamic), this.getHint().toString().toLowerCase()));
        } else {
            state = State.NONE;
            this.setTextColor(this.getResources().getColor(R.color.greyDark));
            this.setText(value);
        }
    }

    public void setHyperlinkValue(String url) {
        if(StringUtils.isEmpty(url)) {
            state = State.ADD;
            this.setTextColor(this.getResources().getColor(R.color.red));
            this.setText(String.format(getContext().getString(R.string.plus_add_dynamic), this.getHint().toString().toLowerCase()));
        } else {
            state = State.NONE;
            this.setTextColor(this.getResources().getColor(R.color.greyDark));
            this.setClickable(true);
            // Without LinkMovementMethod the link text would show but taps would not open it.
            this.setMovementMethod(LinkMovementMethod.getInstance());
            String text;
            try {
                // The label is the text after the last slash: a/b/cv.pdf gives cv.pdf. When there
                // is no slash, lastIndexOf returns -1 and substring(0) shows the whole URL.
                text = "<a href='" + url + "'>" + url.substring(url.lastIndexOf("/") + 1) + "</a>";

            } catch (Exception e) {
                e.printStackTrace();
                text = "<a href='" + url + "'>View resume</a>";
            }
            this.setText(Html.fromHtml(text));
        }
    }
}
