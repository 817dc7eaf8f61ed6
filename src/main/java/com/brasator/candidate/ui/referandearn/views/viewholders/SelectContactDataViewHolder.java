/*
 * Renders one contact row for selection. It shows the contact text and a check or uncheck icon,
 * with black text for a selected contact and grey text otherwise.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.referandearn.models.UserContactDO;

public class SelectContactDataViewHolder extends ReactiveViewHolder<UserContactDO> {

    /**
     * Holds the row view passed to the constructor; bindData reads its context to resolve the
     * selected text colour.
     */
    public final View itemView;
    @BindView(R.id.tv_employee_referred_data) TextView tvData;
    @BindView(R.id.iv_contact) ImageView ivContact;

    public SelectContactDataViewHolder(Context context, View itemView) {
        super(context, itemView);
        this.itemView = itemView;
    }

    @Override
    protected void bindData(UserContactDO c) {

        tvData.setText(c.getData());

        // Both branches set the icon and the colour, so a reused holder shows the state of the
        // item it is bound to now and not the previous one.
        if (c.isSelected()) {
            ivContact.setImageResource(R.drawable.ic_check);
            tvData.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
        } else {
            ivContact.setImageResource(R.drawable.vc_uncheck);
            tvData.setTextColor(ContextCompat.getColor(getItemView().getContext(), R.color.bb_pencil_grey));
        }
    }
}
