package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.brasator.candidate.R;
import com.brasator.candidate.utils.DeviceUtils;
import com.brasator.candidate.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import timber.log.Timber;

public class SalaryEditText extends EmployeeEditText {


    /**
     * Emits the comma-free number only after the watcher has rewritten the text with commas.
     */
    public PublishSubject<String> salarySubject = PublishSubject.create();

    /**
     * A custom TextWatcher that inserts commas into the number while typing
     */
    final TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Empty
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Timber.e("_._");//$NON-NLS-1$
            Timber.e("Called onTextChanged()\nDetails:");//$NON-NLS-1$
            try {
                Timber.e("Params passed: " +
                        "\ns = [" + s +//$NON-NLS-1$
                        "], \nstart = [" + start +//$NON-NLS-1$
                        "], \nbefore = [" + before +//$NON-NLS-1$
                        "], \ncount = [" + count + "]");//$NON-NLS-1$
            } catch (Exception e) {//NOSONAR
                e.printStackTrace();
            }
            CharSequence formatedNumber = insertCommaIntoNumber(s);
            Timber.e("Converted string: [ " + formatedNumber + " ]");//$NON-NLS-1$
            Editable editable = getText();
            Timber.e("Text value: [ " + editable + " ]");//$NON-NLS-1$
            // setText below fires this watcher again. The equality check ends that second pass and
            // stops a loop. Empty results are skipped, so clearing the field emits nothing.
            if (editable == null
                    || formatedNumber.equals(editable.toString())
                    || formatedNumber.length() <= 0) {
                return;
            }
            setText(formatedNumber);
            // Moves the cursor to the end, because replacing the text resets it.
            setSelection(formatedNumber.length());

            String cleanNumber = getFinalText().toString();
            Timber.e("Clean Number: [ "+cleanNumber+" ]");
            salarySubject.onNext(cleanNumber);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty
        }
    };


    public SalaryEditText(Context context) {
        super(context);
        addTextChangedListener(textWatcher);
        setRuppeIcon();

    }

    public SalaryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(textWatcher);
        setRuppeIcon();
    }

    public SalaryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(textWatcher);
        setRuppeIcon();
    }


    private void setRuppeIcon() {
        try {
            Drawable d = getContext().getDrawable(R.drawable.ic_ruppee_symbol);
            setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
            // An 18dp gap between the rupee icon and the text, converted to whole pixels. If the
            // drawable or conversion fails, it is logged and the field shows no icon.
            int dpSymbolMargin = ((Float) DeviceUtils.convertDpToPixel(18, getContext())).intValue();
            setCompoundDrawablePadding(dpSymbolMargin);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public boolean notEmpty() {
        return StringUtils.notEmpty(getFinalText());
    }

    /**
     * This is used to get the salary value in the text.
     * It removes the comma from the textEdit and converts it the editable format.
     *
     * @return Editable of salary
     */
    public Editable getFinalText() {
        Editable currentText = getText();
        String text = (currentText == null) ? "" : currentText.toString(); //$NON-NLS-1$
        // "1,234,567" becomes "1234567". This relies on customFormat always using a comma for
        // grouping.
        text = text.replaceAll(",", ""); //$NON-NLS-1$ //$NON-NLS-2$
        Editable.Factory editableFactory = new Editable.Factory();
        return editableFactory.newEditable(text);
    }

    public Observable<String> getSalarySubject(){
        return salarySubject;
    }


    /**
     * Accepts a string with number value and converts it into
     * formatted number with comma
     *
     * @param s Number string
     * @return Number string with comma
     */
    public static CharSequence insertCommaIntoNumber(CharSequence s) {
        try {
            // Returns s unchanged when it is empty or not a number, since parse errors are caught.
            if (s.toString().length() > 0) {
                String formatedNumber = s.toString();
                // "1234.5" becomes "1,234.5". "1234." and "1234.0" are returned unchanged, so the
                // user can keep typing after the dot.
                if (s.toString().contains(".")) {//$NON-NLS-1$
                    if (chkConvert(s.toString())) {
                        formatedNumber = customFormat("###,###.##", Double.parseDouble(s.toString().replace(",", ""))); //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$
                    }
                } else {
                    // "1234567" becomes "1,234,567". Any existing commas are removed before
                    // parsing.
                    formatedNumber = customFormat("###,###.##", Double.parseDouble(s.toString().replace(",", ""))); //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$
                }

                return formatedNumber;

            }
        } catch (Exception e) {//NOSONAR
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Check for the decimal part of the number.
     *
     * @param s Number string
     * @return True if there is a non-zero decimal part
     */
    public static boolean chkConvert(String s) {
        String[] split = s.split("\\.");//$NON-NLS-1$
        // "12.05" has decimal part "05", which parses to 5, so the result is true. A decimal part
        // too long for an int throws here and is caught by the caller.
        return split.length > 1 && Integer.parseInt(split[1]) > 0;
    }

    /**
     * Makes the custom format of number string.
     *
     * @param pattern Pattern
     * @param value   Value
     * @return Formatted string
     */
    public static String customFormat(String pattern, double value) {
        // Locale.ENGLISH fixes the comma for grouping and the dot for decimals regardless of the
        // device locale. The ".##" in the pattern rounds to at most two decimals.
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.ENGLISH);
        format.applyPattern(pattern);
        return format.format(value);
    }
}
