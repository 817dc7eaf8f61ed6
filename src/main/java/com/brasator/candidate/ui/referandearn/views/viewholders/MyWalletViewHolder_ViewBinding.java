/*
 * Connects a MyWalletViewHolder to its layout by finding the points text view and the wallet
 * button. The button is kept so unbind can remove its click listener. Clicks go through
 * ButterKnife's debouncing listener, which drops rapid repeat clicks, and then call clickMe.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class MyWalletViewHolder_ViewBinding implements Unbinder {
    private MyWalletViewHolder target;

    /**
     * Kept only so unbind can detach the click listener it set.
     */
    private View btGoToWallet;

    @UiThread
    public MyWalletViewHolder_ViewBinding(MyWalletViewHolder target, View source) {
        this.target = target;

        target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_go_to_wallet, "method 'clickMe'");
        btGoToWallet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMe();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MyWalletViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPoints = null;

        // Removing the listener stops later clicks from calling into the released holder.
        btGoToWallet.setOnClickListener(null);
        btGoToWallet = null;
    }
}
