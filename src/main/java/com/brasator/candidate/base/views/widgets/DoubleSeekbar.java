/*
 * Custom View for picking a sub-range with two round thumbs. Settings go into plain fields and
 * take effect only at apply(), which snaps and clamps the start values into selectedMin and
 * selectedMax. xOf and valueOf convert between values and thumb-centre x, and placeThumbs turns
 * the selection into the two thumb rectangles that onDraw and the touch code read. Every change of
 * the selection ends in notifyListener.
 */
package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brasator.candidate.R;

/**
 * A range seekbar with two thumbs. The range is set with setMinValue/setMaxValue, the thumbs with
 * setMinStartValue/setMaxStartValue, and the values snap to steps of (max - min) / steps when
 * steps is set; apply() takes the settings in. The listener hears every move of a thumb.
 */
public class DoubleSeekbar extends View {

    /** Hears the selected range whenever a thumb moves. */
    public interface OnRangeSeekbarChangeListener {
        void valueChanged(Number minValue, Number maxValue);
    }

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF leftThumbRect = new RectF();
    private final RectF rightThumbRect = new RectF();
    private final float thumbHeight;
    private final float barHeight;

    private float minValue = 0;
    private float maxValue = 100;
    private float minStartValue = 0;
    private float maxStartValue = 100;
    private float steps = 0;
    private float selectedMin = 0;
    private float selectedMax = 100;
    /**
     * 0 when no drag is going on, 1 while the left (min) thumb is dragged, 2 for the right (max)
     * thumb.
     */
    private int pressed = 0;
    private OnRangeSeekbarChangeListener listener;

    public DoubleSeekbar(Context context) {
        this(context, null);
    }

    public DoubleSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DoubleSeekbar);
        barPaint.setColor(a.getColor(R.styleable.DoubleSeekbar_bar_color, 0xFFCCCCCC));
        highlightPaint.setColor(a.getColor(R.styleable.DoubleSeekbar_bar_highlight_color, 0xFF1565C0));
        thumbPaint.setColor(a.getColor(R.styleable.DoubleSeekbar_thumb_color, 0xFF0D47A1));
        thumbHeight = a.getDimension(R.styleable.DoubleSeekbar_thumb_diameter, 20 * density);
        barHeight = a.getDimension(R.styleable.DoubleSeekbar_bar_height, 4 * density);
        a.recycle();
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
    }

    public void setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
    }

    public void setSteps(float steps) {
        this.steps = steps;
    }

    /** Takes in the range, start values and steps set before, and redraws. */
    public void apply() {
        // Snapping comes before clamping, so a snapped value that lands outside the range is still
        // pulled back inside it.
        selectedMin = clamp(snap(minStartValue));
        selectedMax = clamp(snap(maxStartValue));
        // Crossed start values collapse onto the max: start values 70 and 30 put both thumbs at
        // 30.
        if (selectedMin > selectedMax) {
            selectedMin = selectedMax;
        }
        placeThumbs();
        invalidate();
        notifyListener();
    }

    public Number getSelectedMinValue() {
        return selectedMin;
    }

    public Number getSelectedMaxValue() {
        return selectedMax;
    }

    public RectF getLeftThumbRect() {
        return leftThumbRect;
    }

    public RectF getRightThumbRect() {
        return rightThumbRect;
    }

    public float getThumbHeight() {
        return thumbHeight;
    }

    public float getThumbWidth() {
        return thumbHeight;
    }

    public float getBarHeight() {
        return barHeight;
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        notifyListener();
    }

    private float clamp(float v) {
        return Math.max(minValue, Math.min(maxValue, v));
    }

    private float snap(float v) {
        // Nothing is snapped without positive steps or with an empty or inverted range, which also
        // keeps the step from being zero.
        if (steps <= 0 || maxValue <= minValue) {
            return v;
        }
        float step = (maxValue - minValue) / steps;
        // Rounds to the nearest step counted from minValue: a range of 0 to 100 with 4 steps gives
        // a step of 25, and 60 becomes 50 because 60 / 25 = 2.4 rounds to 2.
        return minValue + Math.round((v - minValue) / step) * step;
    }

    private float xOf(float value) {
        // Half a thumb is kept free at each end so the thumbs stay inside the padding: a width of
        // 220, padding of 10 on each side and a 20px thumb leave 180px, so value 50 of 0 to 100
        // sits at 10 + 10 + 90 = 110.
        float usable = getWidth() - getPaddingLeft() - getPaddingRight() - thumbHeight;
        float ratio = maxValue > minValue ? (value - minValue) / (maxValue - minValue) : 0;
        return getPaddingLeft() + thumbHeight / 2 + ratio * Math.max(usable, 0);
    }

    private float valueOf(float x) {
        float usable = getWidth() - getPaddingLeft() - getPaddingRight() - thumbHeight;
        // Before layout, or when the view is narrower than a thumb, every touch maps to minValue.
        if (usable <= 0) {
            return minValue;
        }
        float ratio = (x - getPaddingLeft() - thumbHeight / 2) / usable;
        return clamp(snap(minValue + ratio * (maxValue - minValue)));
    }

    private void placeThumbs() {
        float cy = getHeight() / 2f;
        float r = thumbHeight / 2;
        float lx = xOf(selectedMin);
        float rx = xOf(selectedMax);
        leftThumbRect.set(lx - r, cy - r, lx + r, cy + r);
        rightThumbRect.set(rx - r, cy - r, rx + r, cy + r);
    }

    private void notifyListener() {
        if (listener != null) {
            listener.valueChanged(selectedMin, selectedMax);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(thumbHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Thumb positions depend on width and height, which are 0 before the first layout, so they
        // are recomputed whenever the size changes.
        placeThumbs();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        // The track runs between the thumb centres at the two range ends, and the highlight
        // between the two current thumb centres.
        canvas.drawRect(xOf(minValue), cy - barHeight / 2, xOf(maxValue), cy + barHeight / 2, barPaint);
        canvas.drawRect(leftThumbRect.centerX(), cy - barHeight / 2, rightThumbRect.centerX(), cy + barHeight / 2, highlightPaint);
        canvas.drawOval(leftThumbRect, thumbPaint);
        canvas.drawOval(rightThumbRect, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is picked. A tie goes to the left one, which can then only move
                // toward smaller values while it overlaps the right thumb.
                pressed = Math.abs(x - leftThumbRect.centerX()) <= Math.abs(x - rightThumbRect.centerX()) ? 1 : 2;
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb follows the finger at once
            case MotionEvent.ACTION_MOVE:
                float v = valueOf(x);
                if (pressed == 1) {
                    // Each thumb is held on its own side of the other, so the min can never pass
                    // the max.
                    selectedMin = Math.min(v, selectedMax);
                } else if (pressed == 2) {
                    selectedMax = Math.max(v, selectedMin);
                }
                placeThumbs();
                invalidate();
                notifyListener();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
