/*
 * Looks up each view that HomeDataViewModel needs inside a source view, assigns it to the target's
 * fields, and clears them all again in unbind. The constructor does every lookup at once on the UI
 * thread. findRequiredViewAsType throws if an id is absent or if the view is not of the expected
 * class, so a layout that lacks any of these ids fails at construction. The binding keeps its
 * target reference until unbind, which can succeed only once.
 */
package com.brasator.candidate.ui.home.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class HomeDataViewModel_ViewBinding implements Unbinder {
  private HomeDataViewModel target;

  @UiThread
  public HomeDataViewModel_ViewBinding(HomeDataViewModel target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.grVerifyEmail = Utils.findRequiredViewAsType(source, R.id.gr_verify_email, "field 'grVerifyEmail'", Group.class);
    target.grVerifyMobile = Utils.findRequiredViewAsType(source, R.id.gr_verify_mobile, "field 'grVerifyMobile'", Group.class);
    target.grCreatePass = Utils.findRequiredViewAsType(source, R.id.gr_create_pass, "field 'grCreatePass'", Group.class);
    target.tvVerifyEmail = Utils.findRequiredViewAsType(source, R.id.tv_verify_email, "field 'tvVerifyEmail'", TextView.class);
    target.btVerify = Utils.findRequiredViewAsType(source, R.id.bt_verify, "field 'btVerify'", Button.class);
    target.btMobileVerify = Utils.findRequiredViewAsType(source, R.id.bt_verify_mobile, "field 'btMobileVerify'", Button.class);
    target.tvVerifyMobile = Utils.findRequiredViewAsType(source, R.id.tv_verify_mobile, "field 'tvVerifyMobile'", TextView.class);
    target.btChangeLang = Utils.findRequiredViewAsType(source, R.id.bt_change_lang, "field 'btChangeLang'", TextView.class);
    target.grLangChange = Utils.findRequiredViewAsType(source, R.id.gr_lang_change, "field 'grLangChange'", Group.class);
    target.btCross = Utils.findRequiredViewAsType(source, R.id.iv_cross, "field 'btCross'", ImageButton.class);
    // Collects the seven recycler views into one list in this fixed order, so index 0 is the
    // rv_sfi view and index 6 is rv_jobs_for_referral. Required lookups throw rather than return
    // null, so listFilteringNull normally keeps all seven.
    target.recyclerViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.rv_sfi, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rv_tbsi, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rv_matching_jobs, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rv_recent_searches, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rv_interview_prep, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rv_slots, "field 'recyclerViews'", RecyclerView.class), 
        Utils.findRequiredViewAsType(source, R.id.rv_jobs_for_referral, "field 'recyclerViews'", RecyclerView.class));
    // The card views are bound as plain View objects, recent searches first and matching jobs
    // second.
    target.cardViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.cv_recent_searches, "field 'cardViews'"), 
        Utils.findRequiredView(source, R.id.cv_matching_jobs, "field 'cardViews'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDataViewModel target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding counts as spent even
    // while it is still clearing them.
    this.target = null;

    // Nulling every field lets the views be collected while the view model lives on. After this,
    // the view model must not touch these fields.
    target.progressBar = null;
    target.grVerifyEmail = null;
    target.grVerifyMobile = null;
    target.grCreatePass = null;
    target.tvVerifyEmail = null;
    target.btVerify = null;
    target.btMobileVerify = null;
    target.tvVerifyMobile = null;
    target.btChangeLang = null;
    target.grLangChange = null;
    target.btCross = null;
    target.recyclerViews = null;
    target.cardViews = null;
  }
}
