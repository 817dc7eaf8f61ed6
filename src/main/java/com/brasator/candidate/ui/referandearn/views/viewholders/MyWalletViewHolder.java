/*
 * Shows the current wallet balance as plain text and opens MyWalletActivity when the go-to-wallet
 * button is clicked; the click reaches clickMe through the listener set up in
 * MyWalletViewHolder_ViewBinding.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.referandearn.models.AccountOverviewDO;
import com.brasator.candidate.ui.referandearn.views.activities.MyWalletActivity;

public class MyWalletViewHolder extends ReactiveViewHolder<AccountOverviewDO> {

    @BindView(R.id.tv_points) TextView tvPoints;

    public MyWalletViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(AccountOverviewDO aodo) {
        tvPoints.setText(String.valueOf(aodo.getCurrentBalance()));
    }

    @OnClick(R.id.bt_go_to_wallet)
    public void clickMe() {
        // A plain startActivity from the holder's context, so no result comes back to this holder.
        context.startActivity(new Intent(context, MyWalletActivity.class));
    }
}
