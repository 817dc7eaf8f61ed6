/*
 * Shows a ResultDO's vicinity text. When the typed autocomplete text appears in it, ignoring case,
 * the first match gets the bg_highlight background. The text view is looked up by id on each bind
 * instead of being bound, and only the colour comes from the binding class.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.authentication.models.ResultDO;
import com.brasator.candidate.utils.StringUtils;

public class LocationViewHolder extends ReactiveViewHolder<ResultDO> {

    @BindColor(R.color.bg_highlight) int color;

    public LocationViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(ResultDO placeMetadata) {
        TextView tvDescription = findView(R.id.tv_city_name);

        String city = placeMetadata.getAutoCompleteText();

        // Empty autocomplete text skips matching, and text not found in the vicinity is shown
        // plain.
        if (StringUtils.notEmpty(city)) {
            if (placeMetadata.getVicinity().toLowerCase().contains(city.toLowerCase())) {
                // Only the first match is marked. For example, with vicinity "MG Road, Pune" and
                // typed "pune", start is 9 and end is 13, so the span covers "Pune".
                int start = placeMetadata.getVicinity().toLowerCase().indexOf(city.toLowerCase());
                int end = start + city.length();
                Spannable spannable = new SpannableString(placeMetadata.getVicinity());
                spannable.setSpan(new BackgroundColorSpan(color), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDescription.setText(spannable);
            } else {
                tvDescription.setText(placeMetadata.getVicinity());
            }
        } else {
            tvDescription.setText(placeMetadata.getVicinity());
        }
    }
}
