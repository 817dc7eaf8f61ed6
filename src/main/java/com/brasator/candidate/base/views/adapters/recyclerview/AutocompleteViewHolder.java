/*
 * Shows an autocomplete suggestion's name, highlighting the first case-insensitive match of the
 * typed query in the bound background color.
 */
package com.brasator.candidate.base.views.adapters.recyclerview;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.models.AutocompleteDO;

public class AutocompleteViewHolder extends ReactiveViewHolder<AutocompleteDO> {

    @BindView(R.id.tv_item)
    TextView tvItem;

    @BindColor(R.color.bg_highlight)
    int color;

    public AutocompleteViewHolder(Context context, View v) {
        super(context, v);
    }

    /**
     * query must not be null. Example: name "Java Developer" and query "dev" give start 5 and end
     * 8, so "Dev" is highlighted. A name that does not contain the query is shown plain.
     */
    public void bind(AutocompleteDO data, String query) {
        super.bind(data);

        String name = data.getName();
        int start = name.toLowerCase().indexOf(query.toLowerCase());
        // The match is found on lowercased copies, and those indices are then used to place the
        // span on the original name.
        if (start != -1) {
            String firstName = null, lastName = null;
            int end = start + query.length();
            if (start > 0)
                firstName = name.substring(0, start);

            if (end < name.length())
                lastName = name.substring(end + 1);

            Spannable span = new SpannableString(name);
            span.setSpan(new BackgroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvItem.setText(span);
        } else {
            tvItem.setText(name);
        }

    }

    @Override
    protected void bindData(AutocompleteDO data) {

    }
}
