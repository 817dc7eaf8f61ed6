package com.brasator.candidate.ui.applications.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.brasator.candidate.R;

import java.util.List;

/**
 * Header bar that inflates application_header_view into itself, taking its header text and color
 * from XML attributes.
 */
public class ApplicationHeaderView extends RelativeLayout {

    @BindViews({R.id.tv_header, R.id.tv_track})
    List<TextView> textViews;

    private int color;
    private String header;

    private TextView tvHeader;

    public ApplicationHeaderView(Context context) {
        super(context);
    }

    public ApplicationHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(context, attrs);
        initialize(context);
    }

    public void setAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ApplicationHeaderView);
        // The header color defaults to white; the header text is null when absent.
        color = a.getColor(R.styleable.ApplicationHeaderView_ahvHeaderColor, Color.WHITE);
        header = a.getString(R.styleable.ApplicationHeaderView_ahvHeader);
        a.recycle();
    }

    public void initialize(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.application_header_view, this);
    }

    public ApplicationHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(context, attrs);
        initialize(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs only when the view is inflated from XML. tvHeader is set only here, so
        // setHeader and setHeaderTextColor depend on it.
        ButterKnife.bind(this, this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tvHeader = (TextView) findViewById(R.id.tv_header);
        tvHeader.setText(header);
        try {
            // Index 1 is tv_track, following the @BindViews order. If the font fails to load, only
            // a stack trace is printed and the default typeface stays.
            Typeface tf = Typeface.createFromAsset(textViews.get(1).getContext().getAssets(), "fonts/roboto_regular.ttf");
            textViews.get(1).setTypeface(tf);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvHeader.setTextColor(color);
    }

    public void setHeaderTextColor(int color) {
        tvHeader.setTextColor(color);
    }

    public void setHeader(@StringRes int resId) {
        tvHeader.setText(resId);
    }

    public void setHeader(String header) {
        tvHeader.setText(header);
    }
}
