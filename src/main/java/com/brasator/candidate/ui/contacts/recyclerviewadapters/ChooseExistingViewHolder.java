/*
 * Draws one existing-contact row: name, mobile and email text, plus a background, radio icon and
 * text color that follow the item's selected flag. Views are attached through ButterKnife
 * annotations. The two colors are resolved once per holder from the application rather than from
 * the row's context. bindData rewrites every view on each call, so a recycled row never keeps the
 * previous item's look.
 */
package com.brasator.candidate.ui.contacts.recyclerviewadapters;

import android.app.Application;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.contacts.data.ExistingContactDO;

import java.util.List;

public class ChooseExistingViewHolder extends ReactiveViewHolder<ExistingContactDO> {
    @BindView(R.id.iv_contact)
    ImageView ivContact;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.ll_bg)
    LinearLayout backgroundLinearLayout;

    /**
     * Lists the same three text views as the single bindings, so one ButterKnife.apply call can
     * recolor all of them.
     */
    @BindViews({R.id.tv_email, R.id.tv_mobile, R.id.tv_contact_name})
    List<TextView> textViewList;

    /**
     * These initializers run while the holder is being built, so the application from
     * CandidateApp's component must already be available when the first row is created.
     */
    final int black = ContextCompat.getColor(app(), R.color.black);
    final int pencilGrey = ContextCompat.getColor(app(), R.color.bb_pencil_grey);

    /**
     * These actions are applied to the whole textViewList, so the three texts always change color
     * together.
     */
    final ButterKnife.Action<TextView> TEXT_COLOR_BLACK = (view, index) -> view.setTextColor(black);
    final ButterKnife.Action<TextView> TEXT_COLOR_LIGHT_GRAY = (view, index) -> view.setTextColor(pencilGrey);

    public final View itemView;

    private Application app() {
        return CandidateApp.component().getApplication();
    }

    public ChooseExistingViewHolder(Context context, View itemView) {
        super(context, itemView);
        this.itemView = itemView;
    }

    @Override
    protected void bindData(ExistingContactDO item) {
        // A name containing "null null" is not shown. Any field skipped here is cleared, so the
        // recycled view does not keep the text it already had.
        if (!item.getName().trim().contains("null null")) {
            tvContactName.setText(item.getName());
        } else {
            tvContactName.setText("");
        }
        if (item.getMobile() != null) {
            tvMobile.setText(item.getMobile());
        } else {
            tvMobile.setText("");
        }
        if (item.getEmail() != null) {
            tvEmail.setText(item.getEmail());
        } else {
            tvEmail.setText("");
        }

        // Both branches set the background, the icon and the text color. Switching between
        // selected and unselected therefore fully replaces the earlier look.
        if (item.isSelected()) {
            backgroundLinearLayout.setBackgroundResource(R.drawable.bg_choose_existing_contact_selected);
            ivContact.setImageResource(R.drawable.ic_radio_button_selected);
            ButterKnife.apply(textViewList, TEXT_COLOR_BLACK);
        } else {
            backgroundLinearLayout.setBackgroundResource(R.drawable.bg_choose_existing_contact);
            ivContact.setImageResource(R.drawable.ic_radio_button);
            ButterKnife.apply(textViewList, TEXT_COLOR_LIGHT_GRAY);
        }
    }
}
