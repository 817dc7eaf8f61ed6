/*
 * Connects a ProfileDataViewModel to its layout with ButterKnife. The constructor lets the parent
 * binding run first, then looks up each required view by id and assigns it to the matching field,
 * wires the photo click to onProfileClick and resolves the placeholder drawable. unbind reverses
 * this: it clears the fields and the click listener, then calls the parent unbind. A missing view
 * or one of the wrong type fails in the constructor, and unbind may run only once.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.profile.views.widgets.ProfileTextView;

public class ProfileDataViewModel_ViewBinding extends ProfileViewModel_ViewBinding {
  private ProfileDataViewModel target;

  private View ivProfileView;

  @UiThread
  public ProfileDataViewModel_ViewBinding(ProfileDataViewModel target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.dlProfile = Utils.findRequiredView(source, R.id.dl_profile, "field 'dlProfile'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_profile, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile' and method 'onProfileClick'");
    target.ivProfile = Utils.castView(view, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    // Kept separately so unbind can remove the listener after the ivProfile field is cleared.
    ivProfileView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
    // leads to one onProfileClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
    target.fabEditProfile = Utils.findRequiredViewAsType(source, R.id.fab_edit_profile, "field 'fabEditProfile'", FloatingActionButton.class);
    target.llProfile = Utils.findRequiredViewAsType(source, R.id.ll_profile, "field 'llProfile'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Rows in the same order as the BindViews annotation; listFilteringNull leaves out null
    // entries.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_gender_age, "field 'textViews'", ProfileTextView.class), 
        Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_location, "field 'textViews'", ProfileTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'textViews'", ProfileTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'textViews'", ProfileTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_resume, "field 'textViews'", ProfileTextView.class));

    // Resolved once, at binding time, with the source view's context.
    target.drawable = ContextCompat.getDrawable(source.getContext(), R.drawable.empty_profille_pic);
  }

  @Override
  public void unbind() {
    ProfileDataViewModel target = this.target;
    // A second unbind fails instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbarLayout = null;
    target.dlProfile = null;
    target.appBarLayout = null;
    target.ivProfile = null;
    target.fabEditProfile = null;
    target.llProfile = null;
    target.toolbar = null;
    target.textViews = null;

    ivProfileView.setOnClickListener(null);
    ivProfileView = null;

    // The parent unbind runs last, after this class's fields are released.
    super.unbind();
  }
}
