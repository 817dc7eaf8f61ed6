/*
 * Keeps a typed selection behind a read-only text field. setAdapter stores the adapter and
 * installs the click listener; a tap builds a new AlertDialog from that adapter, and choosing a
 * row reports the item and its index to the listener. Choosing does not change the field itself:
 * the caller records and shows it with setText(T), which fills data and the text, and clear resets
 * both.
 */
package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.View;

import com.brasator.candidate.base.views.SpinnerAdapter;

/**
 * An EditText that behaves as a dropdown. A tap opens an AlertDialog listing the adapter's items
 * instead of the keyboard. An item is shown as its String.valueOf (day and year numbers) unless a subclass
 * decides how it becomes text.
 */
@SuppressWarnings("ALL")
public class HintSpinner<T> extends EmployeeEditText {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(T data, int position);
    }

    /**
     * Read once, after the superclass constructor has applied the layout attributes.
     */
    private final CharSequence mHint;

    private SpinnerAdapter<T> mSpinnerAdapter;
    private OnItemSelectedListener<T> onItemSelectedListener;

    private T data;

    public HintSpinner(Context context) {
        super(context);
        mHint = getHint();
    }

    public HintSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHint = getHint();
    }

    public HintSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHint = getHint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Reapplied on every draw, so the field returns to non-focusable and clickable even if
        // layout attributes or other code changed these flags.
        setFocusable(false);
        setClickable(true);
    }

    public void setAdapter(SpinnerAdapter<T> adapter) {
        mSpinnerAdapter = adapter;
        // Each call replaces the click listener; before the first call a tap does nothing.
        configureOnClickListener();
    }

    private void configureOnClickListener() {
        setOnClickListener((View v) -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
            builder.setAdapter(mSpinnerAdapter, ((dialog, which) -> {
                // With no listener set, the choice is dropped.
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(mSpinnerAdapter.getItem(which), which);
                }
            }));
            builder.create().show();
        });
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    protected String getText(T item) {
        return String.valueOf(item);
    }

    public SpinnerAdapter<T> getmSpinnerAdapter() {
        return mSpinnerAdapter;
    }

    public void setText(T item) {
        data = item;
        // Example: MonthHintSpinner.setText(3) stores 3 and shows that month's name, while the
        // base class would show "3".
        setText(getText(item));
    }

    public T getCurrentSelection() {
        return data;
    }

    public void clear() {
        data = null;
        // Requires setAdapter to have been called, since the adapter is cleared here as well.
        mSpinnerAdapter.clear();
        setText("");
    }
}
