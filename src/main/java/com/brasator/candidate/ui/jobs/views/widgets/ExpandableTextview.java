/*
 * Provides a text view that shortens long text to trimLength characters followed by a colored
 * show_more label. Each tap toggles between that shortened form and the full text followed by a
 * colored show_less label. Every public setText call stores the full text, rebuilds the shortened
 * copy and redraws, and setTrimLength rebuilds and redraws the same way. The trim flag and the two
 * cached texts are shared by all these paths, and the private setText does the actual display.
 */
package com.brasator.candidate.ui.jobs.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.widgets.EmployeeTextView;

public class ExpandableTextview extends EmployeeTextView {

    private static final String ELLIPSIS_LESS = "...show less";
    private static final String ELLIPSIS_MORE = "...show more";
    private static final int DEFAULT_TRIM_LENGTH = 300;

    /**
     * Kept from the last public setText call, so redraws after a tap or a trim-length change reuse
     * the same buffer type.
     */
    private TextView.BufferType bufferType;

    private boolean trim = true;
    private CharSequence originalText;
    private CharSequence trimmedText;
    private int trimLength;

    public ExpandableTextview(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        // DEFAULT_TRIM_LENGTH applies when the trimLength attribute is unset.
        this.trimLength = typedArray.getInt(R.styleable.ExpandableTextView_trimLength, DEFAULT_TRIM_LENGTH);
        typedArray.recycle();
        trimmedText = getTrimmedText(originalText);
        setText();

        setOnClickListener(v -> {
            trim = !trim;
            setText();
            requestFocusFromTouch();
        });
    }

    public ExpandableTextview(Context context) {
        this(context, null);
    }

    private void setText() {
        super.setText(getDisplayableText(), bufferType);
    }

    private CharSequence getDisplayableText() {
        String lessText = getContext().getString(R.string.show_less);
        SpannableStringBuilder ellipsisLessSpan = new SpannableStringBuilder(lessText);
        ellipsisLessSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#dd2a5c88")), 0, lessText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // In trimmed mode, or when originalText is null, the cached trimmedText is shown. The
        // expanded form appends the show_less label to a copy, so originalText itself is left
        // unchanged.
        return trim || originalText == null ? trimmedText : new SpannableStringBuilder(originalText).append(ellipsisLessSpan);
    }


    @Override
    public void setText(CharSequence text, BufferType type) {
        originalText = text;
        trimmedText = getTrimmedText(text);
        bufferType = type;
        setText();
    }

    /**
     * Reads the field originalText rather than its argument, so callers must assign originalText
     * first, as the public setText does. Text no longer than trimLength is returned as is, with no
     * label.
     */
    private CharSequence getTrimmedText(CharSequence text) {
        String showMoreText = getContext().getString(R.string.show_more);
        SpannableStringBuilder ellipsisSpan = new SpannableStringBuilder(showMoreText);
        ellipsisSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#dd2a5c88")), 0, showMoreText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (originalText != null && originalText.length() > trimLength) {
            // The slice keeps trimLength characters. With the default of 300, a 500-character
            // text shows 300 characters and then the suffix.
            return new SpannableStringBuilder(originalText, 0, trimLength).append(ellipsisSpan);
        } else {
            return originalText;
        }
    }

    public CharSequence getOriginalText() {
        return originalText;
    }

    public int getTrimLength() {
        return trimLength;
    }

    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        trimmedText = getTrimmedText(originalText);
        setText();
    }

}
