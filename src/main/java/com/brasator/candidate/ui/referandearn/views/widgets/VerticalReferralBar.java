/*
 * A compound LinearLayout that inflates vertical_referral_bar into itself from its two- and
 * three-argument constructors. After inflation it binds with ButterKnife, sets full width and
 * content height, and stacks its children vertically. The one-argument constructor inflates
 * nothing.
 */
package com.brasator.candidate.ui.referandearn.views.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.brasator.candidate.R;

public class VerticalReferralBar extends LinearLayout{

    /**
     * This constructor skips initialize, so a bar created in code this way has no children.
     */
    public VerticalReferralBar(Context context) {
        super(context);
    }

    public VerticalReferralBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public void initialize(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.vertical_referral_bar, this);
    }

    public VerticalReferralBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
        // RelativeLayout params are used even though this class is a LinearLayout, because layout
        // params describe placement inside the parent.
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Setting the orientation here, after construction, overrides any orientation read from
        // XML attributes and stacks the children top to bottom.
        setOrientation(LinearLayout.VERTICAL);
    }
}
