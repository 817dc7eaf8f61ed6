/*
 * Butter Knife binding for TrackerInterviewViewHolder: the constructor fills each annotated view
 * field from the item view, and unbind clears them. The superclass binds and releases the fields
 * inherited from AbstractTrackerViewHolder, so both steps call into it.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class TrackerInterviewViewHolder_ViewBinding extends AbstractTrackerViewHolder_ViewBinding {
    /**
     * Holder being bound; set to null by unbind so a second unbind can be detected.
     */
    private TrackerInterviewViewHolder target;

    /**
     * super runs first so inherited fields are bound before these; each lookup finds the view by
     * id and casts it to the field's type, and Butter Knife fails with the quoted field name when
     * a required view is missing.
     */
    @UiThread
    public TrackerInterviewViewHolder_ViewBinding(TrackerInterviewViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.llPocDetails = Utils.findRequiredViewAsType(source, R.id.ll_poc_details, "field 'llPocDetails'", LinearLayout.class);
        target.tvInterviewType = Utils.findRequiredViewAsType(source, R.id.tv_interview_type, "field 'tvInterviewType'", TextView.class);
        target.tvInterviewDate = Utils.findRequiredViewAsType(source, R.id.tv_interview_date, "field 'tvInterviewDate'", TextView.class);
        target.tvInterviewTime = Utils.findRequiredViewAsType(source, R.id.tv_interview_time, "field 'tvInterviewTime'", TextView.class);
        target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_interview_location, "field 'llLocation'", LinearLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPocName = Utils.findRequiredViewAsType(source, R.id.tv_poc_name, "field 'tvPocName'", TextView.class);
        target.tvPocMobile = Utils.findRequiredViewAsType(source, R.id.tv_poc_mobile, "field 'tvPocMobile'", TextView.class);
        target.llDirection = Utils.findRequiredViewAsType(source, R.id.ll_directions, "field 'llDirection'", LinearLayout.class);
        target.ivInterviewIcon = Utils.findRequiredViewAsType(source, R.id.iv_interview_icon, "field 'ivInterviewIcon'", ImageView.class);
    }

    /**
     * Clears the target reference before the fields so unbind can succeed only once, nulls every
     * injected view so the holder no longer references them, and then lets the superclass clear
     * its own fields last.
     */
    @Override
    public void unbind() {
        TrackerInterviewViewHolder target = this.target;
        // A second call reaches this check after target was cleared and fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llPocDetails = null;
        target.tvInterviewType = null;
        target.tvInterviewDate = null;
        target.tvInterviewTime = null;
        target.llLocation = null;
        target.tvAddress = null;
        target.tvPocName = null;
        target.tvPocMobile = null;
        target.llDirection = null;
        target.ivInterviewIcon = null;

        super.unbind();
    }
}
