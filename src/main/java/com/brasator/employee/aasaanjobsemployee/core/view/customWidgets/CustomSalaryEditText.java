/*
 * Keeps a number field's text in comma-grouped form as the user types: after every edit the
 * watcher asks CommonMethodSUtil for the formatted string and writes it back only when it differs
 * from what is shown.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.customWidgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;

/**
 * A Roboto number field that shows the salary typed with commas ("25,000"); callers read it back
 * through CommonMethodSUtil.removeComma.
 */
public class CustomSalaryEditText extends CustomRobotoEditText {

    public CustomSalaryEditText(Context context) {
        super(context);
        init();
    }

    public CustomSalaryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomSalaryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String formatted = CommonMethodSUtil.convertToCommaSeparatedSalary(s.toString());
                // Empty text is left alone, and text already in formatted form is not rewritten,
                // so the check settles instead of repeating on its own output.
                if (s.length() > 0 && !formatted.equals(s.toString())) {
                    // The watcher is detached while setText runs, because setText would otherwise
                    // call afterTextChanged again from inside itself; the cursor is then placed
                    // after the last character of the new text.
                    removeTextChangedListener(this);
                    setText(formatted);
                    setSelection(formatted.length());
                    addTextChangedListener(this);
                }
            }
        });
    }
}
