package com.brasator.candidate.ui.applications.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.brasator.candidate.ui.applications.presenters.ApplicationCTAPresenter;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.hwangjr.rxbus.RxBus;

/**
 * Flat button colored by getBackgroundColor and registered on the RxBus while attached to a
 * window.
 */
public abstract class ApplicationWithoutIconCTAButton extends ApplicationCTAButton {
    public ApplicationWithoutIconCTAButton(Context context, ApplicationCTAPresenter presenter, ApplicationDO applicationDO) {
        super(context, presenter, applicationDO);
    }

    public ApplicationWithoutIconCTAButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ApplicationWithoutIconCTAButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with unregister in onDetachedFromWindow, so the bus drops this view when it
        // leaves the window.
        RxBus.get().register(this);
    }

    protected abstract int getBackgroundColor();


    @Override
    protected void init() {
        super.init();
        // getBackgroundColor is called inside the constructor chain, so overrides may read
        // resources but not subclass fields.
        setBackgroundColor(getBackgroundColor());
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
    }

    @Override
    protected void onDetachedFromWindow() {
        RxBus.get().unregister(this);
        super.onDetachedFromWindow();
    }
}
