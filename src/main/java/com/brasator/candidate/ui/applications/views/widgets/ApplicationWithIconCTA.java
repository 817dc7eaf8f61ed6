package com.brasator.candidate.ui.applications.views.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTAPresenter;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.utils.DeviceUtils;
import com.brasator.candidate.utils.TypeFaceUtil;

/**
 * White button with a 20 dp icon at the left, fixed left padding and a medium typeface.
 */
public abstract class ApplicationWithIconCTA extends ApplicationCTAButton {

    public ApplicationWithIconCTA(Context context, ApplicationCTAPresenter presenter, ApplicationDO applicationDO) {
        super(context, presenter, applicationDO);
    }

    public ApplicationWithIconCTA(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ApplicationWithIconCTA(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        // Runs after super.init, so it overrides any text size set by the base setup.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        // getIcon must return a BitmapDrawable; any other drawable type makes this cast throw
        // ClassCastException.
        Bitmap b = ((BitmapDrawable) getIcon()).getBitmap();
        // Rescales the icon, with filtering, to the square pixel size DeviceUtils gives for 20 dp.
        Drawable drawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(b, Math.round(DeviceUtils.convertDpToPixel(20, getContext())), Math.round(DeviceUtils.convertDpToPixel(20, getContext())), true));
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        setPadding(Math.round(DeviceUtils.convertDpToPixel(39.1f, getContext())), 0, 0, 0);
        setCompoundDrawablePadding(Math.round(DeviceUtils.convertDpToPixel(22.3f, getContext())));
        setGravity(Gravity.LEFT);
        setGravity(Gravity.CENTER_VERTICAL);
        setTypeface(TypeFaceUtil.getMediumTypeFace(getContext()));
        setBackgroundColor(getResources().getColor(R.color.white));
    }

    protected abstract Drawable getIcon();
}
