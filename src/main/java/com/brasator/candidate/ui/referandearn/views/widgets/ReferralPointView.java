/*
 * A compound view that inflates referral_point_view into itself. After inflation it binds with
 * ButterKnife and sets itself to full width and content height. The one-argument constructor skips
 * initialize, so a view built that way in code starts with no children.
 */
package com.brasator.candidate.ui.referandearn.views.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.brasator.candidate.R;

public class ReferralPointView extends RelativeLayout {

    /**
     * Unlike the other two constructors, this one does not call initialize, so nothing is
     * inflated.
     */
    public ReferralPointView(Context context) {
        super(context);
    }

    public ReferralPointView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public void initialize(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.referral_point_view, this);
    }

    public ReferralPointView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding uses this view as both target and source, so it has to run after the
        // constructors have inflated the children.
        ButterKnife.bind(this, this);
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Ordinals follow the declared order, 0 to 3, so reordering the constants changes any value
     * stored by ordinal.
     */
    public enum State {
        COMPLETED,
        IN_TRANSIT,
        IDLE,
        REJECTED
    }
}
