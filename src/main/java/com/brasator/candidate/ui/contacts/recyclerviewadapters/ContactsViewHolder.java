/*
 * Draws one contact row: a display name, a source label, and the ivAJ icon, which is shown only
 * when isAjUser is true. The name is picked from the first name, the last name or the raw contact
 * value.
 */
package com.brasator.candidate.ui.contacts.recyclerviewadapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.contacts.data.ContactEntity;

public class ContactsViewHolder extends ReactiveViewHolder<ContactEntity> {
    @BindView(R.id.iv_aj)
    ImageView ivAJ;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_name)
    TextView tvName;

    public ContactsViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(ContactEntity item) {
        // The literal string "null" counts as missing. With a real first name and last name
        // "null", the second branch shows the first name alone. With both names missing, the row
        // falls back to getContact.
        if (item.getFirstName() != null && item.getLastName() != null && !item.getFirstName().equals("null") && !item.getLastName().equals("null")) {
            tvName.setText(String.format("%s %s", item.getFirstName(), item.getLastName() == null ? "" : item.getLastName()));
        } else if (item.getFirstName() != null && !item.getFirstName().equals("null")) {
            tvName.setText(item.getFirstName());
        } else if (item.getLastName() != null && !item.getLastName().equals("null")) {
            tvName.setText(item.getLastName());
        } else {
            tvName.setText(item.getContact());
        }
        tvSource.setText(getSource(item.getSource()));
        ivAJ.setVisibility(item.isAjUser() ? View.VISIBLE : View.GONE);

    }

    private static String getSource(String source) {
        // Maps "FB" to Facebook. "CB" and every other value show Mobile.
        switch (source) {
            case "FB":
                return "Facebook";
            case "CB":
                return "Mobile";
            default:
                return "Mobile";
        }
    }

}
