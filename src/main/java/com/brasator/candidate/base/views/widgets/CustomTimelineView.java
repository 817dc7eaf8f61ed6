/*
 * Custom View that draws one timeline step. Its sizes and colours come from styled attributes with
 * density-based defaults; onMeasure asks for a marker-sized box plus padding, and onDraw paints
 * the line first and the marker on top. setLine and setMarkerSize change the drawing afterwards.
 */
package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.brasator.candidate.R;

/**
 * One step of a vertical timeline: a round marker of the given size centred in the view and a line
 * through it from top to bottom, drawn with the line drawable.
 */
public class CustomTimelineView extends View {

    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int markerSize;
    private int lineSize;
    private Drawable line;
    /**
     * True only when the XML gave markerColor. In that case setLine leaves the marker colour
     * alone; otherwise the marker takes the colour of a plain-colour line.
     */
    private boolean markerColorSet;

    public CustomTimelineView(Context context) {
        this(context, null);
    }

    public CustomTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTimelineView);
        markerSize = a.getDimensionPixelSize(R.styleable.CustomTimelineView_markerSize, (int) (16 * density));
        lineSize = a.getDimensionPixelSize(R.styleable.CustomTimelineView_lineSize, (int) (2 * density));
        int markerColor = a.getColor(R.styleable.CustomTimelineView_markerColor, 0xFF1565C0);
        markerColorSet = a.hasValue(R.styleable.CustomTimelineView_markerColor);
        int lineColor = a.getColor(R.styleable.CustomTimelineView_lineColor, 0xFFBDBDBD);
        a.recycle();
        markerPaint.setColor(markerColor);
        line = new ColorDrawable(lineColor);
    }

    public void setMarkerSize(int markerSize) {
        this.markerSize = markerSize;
        // The measured size depends on markerSize, so a new layout pass is needed and not just a
        // redraw.
        requestLayout();
        invalidate();
    }

    public void setLine(Drawable line) {
        this.line = line;
        if (line instanceof ColorDrawable && !markerColorSet) {
            markerPaint.setColor(((ColorDrawable) line).getColor());
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(markerSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(markerSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        if (line != null) {
            // The left edge is cx - lineSize/2 and the right edge is that plus lineSize, so the
            // width stays exact for odd sizes: cx 50 and lineSize 3 give 49 to 52.
            line.setBounds(cx - lineSize / 2, 0, cx - lineSize / 2 + lineSize, getHeight());
            line.draw(canvas);
        }
        canvas.drawCircle(cx, cy, markerSize / 2f, markerPaint);
    }
}
