package com.brasator.candidate.base.views.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.View;

import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * The salary histogram above the salary seekbar: the points (x and y from 0 to 1, y up) are drawn as
 * a filled curve, and the part between the x positions (pixels) that the min and max subjects send
 * is drawn highlighted.
 */
public class SalaryFilterView extends View {

    private final List<PointF> points;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minX = 0;
    private float maxX = Float.MAX_VALUE;

    public SalaryFilterView(Context context, List<PointF> points) {
        super(context);
        this.points = points;
        paint.setColor(0xFFCFD8DC);
        highlightPaint.setColor(0xFF90CAF9);
    }

    public SalaryFilterView(Context context, List<PointF> points, PublishSubject<Float> minSubject, PublishSubject<Float> maxSubject) {
        this(context, points);
        minSubject.subscribe(x -> {
            minX = x;
            invalidate();
        }, Throwable::printStackTrace);
        maxSubject.subscribe(x -> {
            maxX = x;
            invalidate();
        }, Throwable::printStackTrace);
    }

    private Path curve() {
        Path path = new Path();
        float w = getWidth();
        float h = getHeight();
        path.moveTo(0, h);
        for (PointF p : points) {
            path.lineTo(p.x * w, h - p.y * h);
        }
        path.lineTo(w, h);
        path.close();
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (points == null || points.isEmpty()) {
            return;
        }
        Path path = curve();
        canvas.drawPath(path, paint);
        canvas.save();
        canvas.clipRect(minX, 0, Math.min(maxX, getWidth()), getHeight());
        canvas.drawPath(path, highlightPaint);
        canvas.restore();
    }
}
