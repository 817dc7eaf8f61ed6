/*
 * Butter Knife binding for TrackerSelectedViewHolder, filling tvDate and clearing it on unbind
 * alongside the superclass fields.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class TrackerSelectedViewHolder_ViewBinding extends AbstractTrackerViewHolder_ViewBinding {
    private TrackerSelectedViewHolder target;

    /**
     * Inherited views are bound by super before tvDate is looked up as a required TextView.
     */
    @UiThread
    public TrackerSelectedViewHolder_ViewBinding(TrackerSelectedViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    }

    /**
     * Clears target first so a repeated unbind fails, then tvDate, then the superclass fields.
     */
    @Override
    public void unbind() {
        TrackerSelectedViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;

        super.unbind();
    }
}
