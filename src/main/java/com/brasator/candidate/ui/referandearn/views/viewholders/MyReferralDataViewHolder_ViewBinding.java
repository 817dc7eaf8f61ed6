/*
 * Connects a MyReferralDataViewHolder to its inflated layout. The constructor looks up the
 * container and the four text views by id, failing if one is absent or of the wrong type, and
 * loads the three border drawables from the source view's context. unbind clears the view
 * references once and throws on a second call.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class MyReferralDataViewHolder_ViewBinding implements Unbinder {
    private MyReferralDataViewHolder target;

    @UiThread
    public MyReferralDataViewHolder_ViewBinding(MyReferralDataViewHolder target, View source) {
        this.target = target;

        target.llContainer = Utils.findRequiredViewAsType(source, R.id.referral_container, "field 'llContainer'", LinearLayout.class);
        // The four required text views are gathered into a single list in the same order as the
        // annotation.
        target.textViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_job_role_org, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'textViews'", TextView.class));
        Context context = source.getContext();
        target.borderGreen = ContextCompat.getDrawable(context, R.drawable.border_green);
        target.borderBlue = ContextCompat.getDrawable(context, R.drawable.border_blue);
        target.borderGrey = ContextCompat.getDrawable(context, R.drawable.border_grey);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyReferralDataViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are released here; the three drawable fields keep their values.
        target.llContainer = null;
        target.textViews = null;
    }
}
