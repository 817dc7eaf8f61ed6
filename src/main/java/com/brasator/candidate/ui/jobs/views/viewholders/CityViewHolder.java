/*
 * Renders a CityDO as a row whose text is the city value, with the user's typed text highlighted
 * in the bg_highlight colour. The value "Anywhere", matched ignoring case, also shows a globe icon
 * in the add slot, and any other value hides that slot.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.home.models.CityDO;
import com.brasator.candidate.utils.StringUtils;

public class CityViewHolder extends ReactiveViewHolder<CityDO> {
    @BindView(R.id.tv_keyword) TextView tvKeyword;

    @BindView(R.id.iv_keyword) ImageView ivKeyword;

    @BindView(R.id.iv_add) ImageView ivAdd;

    /**
     * This holds a resolved colour int, not a resource id; the binding class fills it from
     * bg_highlight.
     */
    @BindColor(R.color.bg_highlight) int color;

    public CityViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(CityDO cityDO) {
        ivKeyword.setVisibility(View.GONE);

        String autoCompleteText = cityDO.getValue();

        if (cityDO.getValue().equalsIgnoreCase("Anywhere")) {
            ivAdd.setVisibility(View.VISIBLE);
            ivAdd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_global));
        } else {
            ivAdd.setVisibility(View.GONE);
        }

        // The full city value is the base text, and getAutoCompleteText supplies the part that
        // StringUtils marks in color.
        SpannableString description =
                StringUtils.getTextWithHighlights(autoCompleteText, cityDO.getAutoCompleteText(), color);

        tvKeyword.setText(description);
    }
}
