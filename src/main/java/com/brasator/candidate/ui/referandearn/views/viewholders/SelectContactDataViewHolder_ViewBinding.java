/*
 * Connects a SelectContactDataViewHolder to its layout by finding the data text view and the
 * contact icon, each one required and type-checked. unbind clears both once and throws on a
 * repeated call.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SelectContactDataViewHolder_ViewBinding implements Unbinder {
    private SelectContactDataViewHolder target;

    @UiThread
    public SelectContactDataViewHolder_ViewBinding(SelectContactDataViewHolder target, View source) {
        this.target = target;

        // The holder's own itemView field is not touched here; the holder's constructor sets it.
        target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_employee_referred_data, "field 'tvData'", TextView.class);
        target.ivContact = Utils.findRequiredViewAsType(source, R.id.iv_contact, "field 'ivContact'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectContactDataViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvData = null;
        target.ivContact = null;
    }
}
