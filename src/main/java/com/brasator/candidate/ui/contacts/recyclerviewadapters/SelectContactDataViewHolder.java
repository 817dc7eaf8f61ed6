/*
 * Draws one selectable user contact row: the item's data text, plus a radio icon and text color
 * that follow the selected flag. Colors are looked up from the row view's context on each bind.
 */
package com.brasator.candidate.ui.contacts.recyclerviewadapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.contacts.data.UserContactDO;

public class SelectContactDataViewHolder extends ReactiveViewHolder<UserContactDO> {
    public final View itemView;

    @BindView(R.id.tv_employee_referred_data)
    TextView tvData;

    @BindView(R.id.iv_contact)
    ImageView ivContact;

    public SelectContactDataViewHolder(Context context, View itemView) {
        super(context, itemView);
        this.itemView = itemView;
    }

    @Override
    protected void bindData(UserContactDO item) {
        tvData.setText(item.getData());

        if (item.isSelected()) {
            ivContact.setImageResource(R.drawable.ic_radio_button_selected);
            tvData.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
        } else {
            ivContact.setImageResource(R.drawable.ic_radio_button);
            tvData.setTextColor(ContextCompat.getColor(getItemView().getContext(), R.color.bb_pencil_grey));
        }
    }
}
