/*
 * Connects MyWalletActivity's view fields to the views in its layout, wires the redeem button's
 * click, and undoes all of this in unbind. The two-argument constructor looks up each id in
 * source, assigns the typed views to the target's fields, and attaches a click listener that calls
 * redeemPoints. The same six text views are looked up a second time to build the textViews list.
 * unbind clears every field, removes the listener, and can run only once per binding.
 */
package com.brasator.candidate.ui.referandearn.views.activities;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.activities.ToolbarActivity_ViewBinding;

public class MyWalletActivity_ViewBinding extends ToolbarActivity_ViewBinding {
    private MyWalletActivity target;

    private View view2131361928;

    @UiThread
    public MyWalletActivity_ViewBinding(MyWalletActivity target) {
        // Binding to an activity searches from its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
        // The superclass binds its own part first, using the same target and source.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has another type, so a layout without one of these ids fails when binding rather
        // than later.
        target.rvTransactions = Utils.findRequiredViewAsType(source, R.id.rv_transactions, "field 'rvTransactions'", RecyclerView.class);
        target.tvCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tv_current_balance, "field 'tvCurrentBalance'", TextView.class);
        target.tvUpperText = Utils.findRequiredViewAsType(source, R.id.tv_balance_upper_text, "field 'tvUpperText'", TextView.class);
        target.tvLowerText = Utils.findRequiredViewAsType(source, R.id.tv_balance_lower_text, "field 'tvLowerText'", TextView.class);
        target.tvUserPaytm = Utils.findRequiredViewAsType(source, R.id.tv_user_paytm, "field 'tvUserPaytm'", TextView.class);
        target.tvPointsEarned = Utils.findRequiredViewAsType(source, R.id.tv_total_points_earned_value, "field 'tvPointsEarned'", TextView.class);
        target.tvPointsEncashed = Utils.findRequiredViewAsType(source, R.id.tv_total_points_encashed_value, "field 'tvPointsEncashed'", TextView.class);
        // The button is looked up once as a plain View and cast for the field. It is kept in
        // view2131361928 so that unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.bt_send_to_vendor, "field 'btEncash' and method 'redeemPoints'");
        target.btEncash = Utils.castView(view, R.id.bt_send_to_vendor, "field 'btEncash'", Button.class);
        view2131361928 = view;
        // DebouncingOnClickListener ignores clicks that come in before it resets, so a quick
        // double tap does not open two redeem dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.redeemPoints();
            }
        });
        // listFilteringNull builds the list and leaves out any null view; every lookup here is
        // required, so all six views are present.
        target.textViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_current_balance, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_balance_upper_text, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_balance_lower_text, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_user_paytm, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_total_points_earned_value, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_total_points_encashed_value, "field 'textViews'", TextView.class)
        );
    }

    @Override
    public void unbind() {
        MyWalletActivity target = this.target;
        // A second unbind throws IllegalStateException, because the first unbind set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTransactions = null;
        target.tvCurrentBalance = null;
        target.tvUpperText = null;
        target.tvLowerText = null;
        target.tvUserPaytm = null;
        target.tvPointsEarned = null;
        target.tvPointsEncashed = null;
        target.btEncash = null;
        target.textViews = null;

        // Removing the listener means the button no longer holds the click callback that refers to
        // the activity.
        view2131361928.setOnClickListener(null);
        view2131361928 = null;

        // super.unbind runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
