/*
 * Shows numeric text with thousands separators: this setText override runs the incoming text
 * through a formatter before display. Existing commas are stripped before parsing, and null text
 * is shown as empty.
 */
package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class SalaryTextView extends EmployeeTextView {
    public SalaryTextView(Context context) {
        super(context);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(insertCommaIntoNumber(text), type);
    }

    private String insertCommaIntoNumber(CharSequence text) {
        try {
            if (text.toString().length() > 0) {
                String add_point = text.toString();
                // Text with a dot is reformatted only when chkConvert finds a fractional part
                // above zero, so "1500.00" stays as typed while "1500.5" becomes "1,500.5".
                if (text.toString().contains(".")) {
                    if (chkConvert(text.toString())) {
                        add_point = customFormat("###,###.##", Double.parseDouble(text.toString()
                                .replace(",", "")));
                    }
                } else
                    add_point = customFormat("###,###.##", Double.parseDouble(text.toString()
                            .replace(",", "")));
                if (add_point.length() > 0) {
                    return add_point;
                } else return "";
            } else return "";
        } catch (Exception e) {
            e.printStackTrace();
            // Null text reaches here because toString throws, giving an empty string; unparseable
            // text is returned unchanged.
            return text == null ? "" : text.toString();
        }
    }

    public boolean chkConvert(String s) {
        // Only the digits after the first dot are parsed, and non-digit or overly long fractions
        // throw.
        String[] decValue = s.split("\\.");
        if (decValue.length > 1) {
            int decimlVal = Integer.parseInt(decValue[1]);
            return decimlVal > 0;
        } else return false;
    }

    public String customFormat(String pattern, double value) {
        DecimalFormat myFormatter =
                (DecimalFormat) NumberFormat.getInstance(Locale.ENGLISH);
        myFormatter.applyPattern(pattern);
        // The pattern rounds to two decimals, e.g. 1234.567 gives "1,234.57".
        return myFormatter.format(value);
    }
}
