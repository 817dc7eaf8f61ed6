/*
 * Fills a VerticalReferralViewHolder's bound fields from its item view and clears the view fields
 * on unbind. The constructor looks up the progress view and three text views, each of them
 * required, so a missing id fails right there. It also resolves the four colour resources to ints
 * through the item view's context. unbind works once, and a second call throws.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class VerticalReferralViewHolder_ViewBinding implements Unbinder {
  private VerticalReferralViewHolder target;

  @UiThread
  public VerticalReferralViewHolder_ViewBinding(VerticalReferralViewHolder target, View source) {
    this.target = target;

    target.vProgress = Utils.findRequiredView(source, R.id.v_progress, "field 'vProgress'");
    // The list keeps the order header, content, points and drops any null lookups.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'textViews'", TextView.class));
    Context context = source.getContext();
    target.grey = ContextCompat.getColor(context, R.color.grey);
    target.green = ContextCompat.getColor(context, R.color.oliveGreenDark);
    target.blue = ContextCompat.getColor(context, R.color.blueDark);
    target.red = ContextCompat.getColor(context, R.color.redDark);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerticalReferralViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any repeated unbind hit the check above.
    this.target = null;

    // The colour ints are left as they are because they hold no view reference.
    target.vProgress = null;
    target.textViews = null;
  }
}
