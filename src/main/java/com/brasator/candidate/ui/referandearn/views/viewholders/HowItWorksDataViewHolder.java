/*
 * Shows one step of the how-it-works pager: an image and a text, both given as resource ids by the
 * bound HowItWorksDataVO. bindData needs both view fields to be bound already, and each bind
 * overwrites the previous image and text.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.referandearn.models.HowItWorksDataVO;

public class HowItWorksDataViewHolder extends ReactiveViewHolder<HowItWorksDataVO> {

    @BindView(R.id.iv_how_it_works)
    ImageView ivHowItWorks;

    @BindView(R.id.tv_how_it_works)
    TextView tvHowItWorks;

    public HowItWorksDataViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void bindData(HowItWorksDataVO data) {
        // getImgId must give a drawable id and getContentId a string id, since setText with an int
        // reads it as a resource id rather than printing it.
        ivHowItWorks.setImageResource(data.getImgId());
        tvHowItWorks.setText(data.getContentId());
    }
}
