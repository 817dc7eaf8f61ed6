/*
 * Binds JobDetailsActivity's toolbar, layout, share, login and text views by id, and wires the
 * share icon's click to onShareClick. The one-argument constructor searches the window's decor
 * view. unbind nulls every bound field, detaches the click listener, and throws if it is called
 * twice.
 */
package com.brasator.candidate.ui.jobs.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.jobs.views.widgets.JDCollapsingToolbar;

public class JobDetailsActivity_ViewBinding implements Unbinder {
  private JobDetailsActivity target;

  /**
   * Holds the share icon so unbind can remove its click listener.
   */
  private View view7f0a0217;

  @UiThread
  public JobDetailsActivity_ViewBinding(JobDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobDetailsActivity_ViewBinding(final JobDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is missing or has the wrong type, naming the field
    // in the message.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", JDCollapsingToolbar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.rlJd = Utils.findRequiredViewAsType(source, R.id.rl_jd, "field 'rlJd'", RelativeLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cl_jd, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.nsvJd = Utils.findRequiredViewAsType(source, R.id.nsv_jd, "field 'nsvJd'", NestedScrollView.class);
    target.apply = Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.bt_apply, "field 'apply'", Button.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.jj_bottom_sheet, "field 'bottomSheet'", ConstraintLayout.class);
    // findRequiredView binds without a type check, so these fields receive a plain View.
    target.referralBanner = Utils.findRequiredView(source, R.id.v_referral_banner, "field 'referralBanner'");
    target.tvBannerTitle = Utils.findRequiredViewAsType(source, R.id.tv_banner_title, "field 'tvBannerTitle'", TextView.class);
    target.btShareFacebook = Utils.findRequiredView(source, R.id.ll_facebook, "field 'btShareFacebook'");
    target.btShareLinkedIn = Utils.findRequiredView(source, R.id.ll_linkedin, "field 'btShareLinkedIn'");
    target.btShareTwitter = Utils.findRequiredView(source, R.id.ll_twitter, "field 'btShareTwitter'");
    target.btShareWhatsApp = Utils.findRequiredView(source, R.id.ll_whatsapp, "field 'btShareWhatsApp'");
    target.btLogin = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin'");
    target.llShareCard = Utils.findRequiredView(source, R.id.ll_share_card, "field 'llShareCard'");
    // Here the message names the handler method rather than a field, since this view is only bound
    // for its click.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onShareClick'");
    view7f0a0217 = view;
    // The debouncing listener ignores further clicks until a posted reset runs, so a rapid double
    // tap calls onShareClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick();
      }
    });
    // Both lookups are required and throw on failure, so the null filter never drops anything here
    // and the list always holds both text views.
    target.textViews = Utils.listFilteringNull(
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_jd_fa, "field 'textViews'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_posted_on, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    JobDetailsActivity target = this.target;
    // Guards against a second unbind, after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.rlJd = null;
    target.coordinatorLayout = null;
    target.nsvJd = null;
    target.apply = null;
    target.bottomSheet = null;
    target.referralBanner = null;
    target.tvBannerTitle = null;
    target.btShareFacebook = null;
    target.btShareLinkedIn = null;
    target.btShareTwitter = null;
    target.btShareWhatsApp = null;
    target.btLogin = null;
    target.llShareCard = null;
    target.textViews = null;

    // The listener is removed because its anonymous class keeps a reference to the activity.
    view7f0a0217.setOnClickListener(null);
    view7f0a0217 = null;
  }
}
