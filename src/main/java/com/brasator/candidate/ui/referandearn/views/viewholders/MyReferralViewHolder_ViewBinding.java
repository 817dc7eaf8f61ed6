/*
 * Connects a MyReferralViewHolder to its layout. The constructor finds the nested list, the count
 * text and the button by id, each one required and type-checked. unbind clears all three
 * references behind a single-use guard.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class MyReferralViewHolder_ViewBinding implements Unbinder {
    private MyReferralViewHolder target;

    @UiThread
    public MyReferralViewHolder_ViewBinding(MyReferralViewHolder target, View source) {
        this.target = target;

        target.rvMyReferrals = Utils.findRequiredViewAsType(source, R.id.rv_my_referrals, "field 'rvMyReferrals'", RecyclerView.class);
        target.tvTotalReferrals = Utils.findRequiredViewAsType(source, R.id.tv_total_referrals, "field 'tvTotalReferrals'", TextView.class);
        target.btReferrals = Utils.findRequiredViewAsType(source, R.id.bt_referrals, "field 'btReferrals'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyReferralViewHolder target = this.target;
        // A second unbind throws because the target was already released by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMyReferrals = null;
        target.tvTotalReferrals = null;
        target.btReferrals = null;
    }
}
