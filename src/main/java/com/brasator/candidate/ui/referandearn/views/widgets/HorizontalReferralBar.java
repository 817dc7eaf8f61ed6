/*
 * A compound view that inflates horizontal_referral_bar into itself from each constructor. When
 * inflation finishes it sizes itself to full width and content height. No views are bound, and the
 * bar only hosts the inflated layout.
 */
package com.brasator.candidate.ui.referandearn.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brasator.candidate.R;

public class HorizontalReferralBar extends RelativeLayout {

    public HorizontalReferralBar(Context context) {
        super(context);
        initialize(context);
    }

    /**
     * Inflating with this as the root adds the layout's views as children of this RelativeLayout.
     * Calling initialize again would add a second copy of them.
     */
    public void initialize(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.horizontal_referral_bar, this);
    }

    public HorizontalReferralBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public HorizontalReferralBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The bar gets RelativeLayout params of match-parent width and wrap-content height.
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
