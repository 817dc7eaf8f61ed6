/*
 * Assigns a JobsViewHolder's view fields from its item view. The constructor looks each view up by
 * id with Utils.findRequiredViewAsType, which fails when a view is missing or of another type,
 * then reads the highlight colour from resources. unbind sets the same view fields back to null
 * and may run only once.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

/**
 * Bind Job view holder.
 * Check class {@link JobsViewHolder}
 */
public class JobsViewHolder_ViewBinding implements Unbinder {
    private JobsViewHolder target;

    @UiThread
    public JobsViewHolder_ViewBinding(JobsViewHolder target, View source) {
        // Kept so unbind can clear the same holder; null afterwards marks the bindings as cleared.
        this.target = target;

        // The quoted field name is used in the error raised when the id is not found.
        target.responseLayout = Utils.findRequiredViewAsType(source, R.id.jr_rl_response, "field 'responseLayout'", RelativeLayout.class);
        target.rlTrusted = Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.rl_trusted, "field 'rlTrusted'", RelativeLayout.class);
        target.iv_info = Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.iv_info, "field 'iv_info'", ImageView.class);
        target.ivFreshness = Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.iv_freshness, "field 'ivFreshness'", ImageView.class);
        // The list keeps the order of the ids in JobsViewHolder's BindViews annotation, with null
        // entries dropped.
        target.textViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_job_title,
                        "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_org,
                        "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_exp,
                        "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_salary,
                        "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_salary_format,
                        "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_location,
                        "field 'textViews'", TextView.class),
                // response time
                Utils.findRequiredViewAsType(source, R.id.tv_response_label,
                        "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_response_time,
                        "field 'textViews'", TextView.class),

                // agency
                Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_placement_agency,
                        "field 'textViews'", TextView.class)
        );

        // Read once from the item view's context, so later bindings reuse this value.
        target.highlightColor = ContextCompat.getColor(source.getContext(), R.color.text_highlight);
    }

    @CallSuper
    @Override
    public void unbind() {
        JobsViewHolder target = this.target;
        // A second call throws, since target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are cleared; highlightColor keeps its value.
        target.responseLayout = null;
        target.rlTrusted = null;
        target.iv_info = null;
        target.ivFreshness = null;
        target.textViews = null;
    }
}
