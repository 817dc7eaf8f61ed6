/*
 * Shows one recent search as a keywords line and a locations line, each made by joining its list
 * with commas. When keywords exist the locations read as " in <places>" after them; without
 * keywords the places are shown on their own.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.home.models.RecentSearchDO;
import com.brasator.candidate.utils.StringUtils;

import java.util.List;

public class HomeRecentSearchDataViewHolder extends ReactiveViewHolder<RecentSearchDO> {

    @BindViews({R.id.tv_keywords,
            R.id.tv_locations
    }) List<TextView> textViews;

    public HomeRecentSearchDataViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(RecentSearchDO recentSearchDO) {

        TextView keywordsTextView = (TextView) findView(R.id.tv_keywords);

        List<String> strings = recentSearchDO.getKeywords();

        String keywords = StringUtils.getCommaSeparatedStringFromList(strings);


        // An empty joined string hides the keywords line, and its emptiness also decides the " in
        // " prefix below.
        boolean hasKeywords = StringUtils.notEmpty(keywords);

        if (hasKeywords) {
            showView(keywordsTextView);
            keywordsTextView.setText(keywords);
        } else {
            hideView(keywordsTextView);
        }

        TextView locationsTextView = (TextView) findView(R.id.tv_locations);

        List<String> locationList = recentSearchDO.getLocations();

        String locations = StringUtils.getCommaSeparatedStringFromList(locationList);


        boolean hasLocations = StringUtils.notEmpty(locations);

        if (hasLocations) {
            showView(locationsTextView);
            // Example: keywords ["driver"] and locations ["Pune"] give "driver" and " in Pune";
            // with no keywords the second line reads just "Pune".
            locationsTextView.setText(hasKeywords ? String.format(" in %s", locations) : locations);
        } else {
            // INVISIBLE keeps the line's space in the layout, unlike GONE.
            locationsTextView.setVisibility(View.INVISIBLE);
        }
    }
}
