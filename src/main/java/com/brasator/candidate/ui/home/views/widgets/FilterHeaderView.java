/*
 * Inflates filter_header_view into this RelativeLayout and reads an optional heading string from
 * XML attributes. Once inflation ends, it styles the heading and shows it. Clicks on the clear
 * text view are forwarded into a PublishSubject, which callers reach through getClearObservable.
 * The two XML constructors run initialize, which sets heading before onFinishInflate copies it
 * into tvHeading. The one-argument constructor skips initialize, so neither the layout nor heading
 * is set up there.
 */
package com.brasator.candidate.ui.home.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.utils.TypeFaceUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class FilterHeaderView extends RelativeLayout {

    public String heading;

    /**
     * Emits one item per click on tvClear. Because it is a PublishSubject, a subscriber only
     * receives the clicks that happen after it subscribes.
     */
    final PublishSubject<Object> clearObservable = PublishSubject.create();

    @BindView(R.id.tv_heading)
    TextView tvHeading;

    @BindView(R.id.tv_clear)
    TextView tvClear;

    public Context context;

    public FilterHeaderView(Context context) {
        super(context);
        this.context = context;
    }

    public FilterHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
        this.context = context;
    }


    public FilterHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
        this.context = context;
    }

    /**
     * Passing this as the root attaches the layout's children to this view. If the inflater
     * service is null, nothing is inflated, and the attributes are still read.
     */
    public void initialize(Context context, AttributeSet attributeSet) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutInflater != null) {
            layoutInflater.inflate(R.layout.filter_header_view, this);
        }
        setAttributes(context, attributeSet);
        this.context = context;
    }

    /**
     * The TypedArray is recycled straight after the single read, which returns it to the shared
     * pool. After that it must not be used.
     */
    public void setAttributes(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FilterHeaderView);
        // heading stays null when the attribute is unset.
        heading = typedArray.getString(R.styleable.FilterHeaderView_heading);
        typedArray.recycle();
    }

    public Observable<Object> getClearObservable() {
        return clearObservable;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
        // Sets full-width, content-height layout params on this view at the end of inflation.
        RelativeLayout.LayoutParams layoutParam = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParam);
        tvHeading.setText(heading);
        // TypeFaceUtil supplies the typeface for code 2. The heading is then drawn in dark grey,
        // and the one-argument setTextSize treats 16 as scaled pixels.
        Typeface typeface = TypeFaceUtil.getTypeFace(context, 2);
        tvHeading.setTypeface(typeface);
        tvHeading.setTextColor(getResources().getColor(R.color.greyDark));
        tvHeading.setTextSize(16);

        // Each click object is pushed into clearObservable. Any error in the click stream goes to
        // Analytics.handleError instead of crashing.
        RxView.clicks(tvClear)
                .subscribe(clearObservable::onNext, Analytics::handleError);
    }
}
