/*
 * Binds one ReferralPointsInfoVO into a list row. The progress view gets the item's drawable, and
 * three text views get its header, content and points. The header and content text colour is then
 * picked from the item's transit state. The view and colour fields are filled by
 * VerticalReferralViewHolder_ViewBinding.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.referandearn.models.ReferralPointsInfoVO;

import java.util.List;

public class VerticalReferralViewHolder extends ReactiveViewHolder<ReferralPointsInfoVO> {

    @BindView(R.id.v_progress)
    View vProgress;
    @BindViews({R.id.tv_header, R.id.tv_content, R.id.tv_points})
    List<TextView> textViews;
    @BindColor(R.color.grey)
    int grey;
    @BindColor(R.color.oliveGreenDark)
    int green;
    @BindColor(R.color.blueDark)
    int blue;
    @BindColor(R.color.redDark)
    int red;

    public VerticalReferralViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(ReferralPointsInfoVO referralPointsInfoVO) {

        // The three texts are looked up by id through findView, not through the bound textViews
        // list. The points int is wrapped in String.valueOf, so setText shows it as text and does
        // not read it as a string resource id.
        vProgress.setBackground(referralPointsInfoVO.getDrawable());

        ((TextView) findView(R.id.tv_header)).setText(referralPointsInfoVO.getHeader());
        ((TextView) findView(R.id.tv_content)).setText(referralPointsInfoVO.getContent());
        ((TextView) findView(R.id.tv_points)).setText(String.valueOf(referralPointsInfoVO.getPoints()));

        // For example, state 1 paints header and content green and state 4 paints them red, while
        // states 2 and 3 get grey like any other unlisted value.
        int transitState = referralPointsInfoVO.getTransitState();

        // Text colour follows the transit state; unknown states fall back to grey
        if (transitState == 0) {
            setColor(blue);
        } else if (transitState == 1) {
            setColor(green);
        } else if (transitState == 4) {
            setColor(red);
        } else {
            setColor(grey);
        }

    }

    /**
     * Only header and content are recoloured, and the points text keeps its layout colour. Every
     * bind sets both colours, so a recycled row never keeps the previous item's colour.
     */
    private void setColor(int color) {
        ((TextView) findView(R.id.tv_header)).setTextColor(color);
        ((TextView) findView(R.id.tv_content)).setTextColor(color);
    }
}
