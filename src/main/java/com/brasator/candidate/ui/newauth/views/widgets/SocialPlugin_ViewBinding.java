/*
 * Connects a SocialPlugin to the views in its layout. It stores the ll_oauth container and two
 * lists of provider views into the plugin's fields. It also routes clicks on eight views to four
 * handler methods, one per sign-in provider, with each provider reachable from both an image and a
 * card. The constructor does every lookup and attaches every listener at once; unbind undoes that
 * and leaves the binding unusable, so it may run at most once, after construction.
 */
package com.brasator.candidate.ui.newauth.views.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.dd.ShadowLayout;

public class SocialPlugin_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the plugin's fields; it becomes null once unbound, which is how a
   * second unbind is detected.
   */
  private SocialPlugin target;

  /**
   * Each clicked view is kept only so unbind can detach its listener; each provider has an image
   * view (iv) and a card view (cv).
   */
  private View ivGoogle;
  private View cvGoogle;
  private View ivFacebook;
  private View cvFacebook;
  private View ivLinkedin;
  private View cvLinkedin;
  private View ivTrueCaller;
  private View cvTruecaller;

  /**
   * Uses the plugin itself as the root in which views are searched, so the plugin must already
   * hold its layout when this runs.
   */
  @UiThread
  public SocialPlugin_ViewBinding(SocialPlugin target) {
    this(target, target);
  }

  @UiThread
  public SocialPlugin_ViewBinding(final SocialPlugin target, View source) {
    this.target = target;

    // A required lookup throws with the quoted description when the id is absent or of the wrong
    // type, so a layout missing any of these ids fails here rather than later.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_oauth, "field 'linearLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_google, "method 'onGoogleClick'");
    ivGoogle = view;
    // The debouncing listener drops repeated clicks that come in quick succession, so a fast
    // double tap reaches onGoogleClick once; every listener below behaves the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleClick();
      }
    });
    // The card and the image call the same handler, so tapping either one starts the same provider
    // flow.
    view = Utils.findRequiredView(source, R.id.cv_google, "method 'onGoogleClick'");
    cvGoogle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_facebook, "method 'onFacebookClick'");
    ivFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_facebook, "method 'onFacebookClick'");
    cvFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_linkedin, "method 'onLinkedInClick'");
    ivLinkedin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkedInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_linkedin, "method 'onLinkedInClick'");
    cvLinkedin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkedInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_true_caller, "method 'onTrueCallerClick'");
    ivTrueCaller = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrueCallerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_truecaller, "method 'onTrueCallerClick'");
    cvTruecaller = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrueCallerClick();
      }
    });
    // List order is Google, Facebook, Truecaller, LinkedIn, while the card list below uses a
    // different order, so the same index does not name the same provider in both lists.
    target.imageViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_google, "field 'imageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_facebook, "field 'imageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_true_caller, "field 'imageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_linkedin, "field 'imageViews'", ImageView.class));
    // Order here is Facebook, Google, LinkedIn, Truecaller; every lookup is required, so all four
    // entries are present.
    target.cardViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.cv_facebook, "field 'cardViews'", ShadowLayout.class), Utils.findRequiredViewAsType(source, R.id.cv_google, "field 'cardViews'", ShadowLayout.class), Utils.findRequiredViewAsType(source, R.id.cv_linkedin, "field 'cardViews'", ShadowLayout.class), Utils.findRequiredViewAsType(source, R.id.cv_truecaller, "field 'cardViews'", ShadowLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialPlugin target = this.target;
    // A second call finds target already null and throws, so unbinding twice is an error rather
    // than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.imageViews = null;
    target.cardViews = null;

    // Detaching each listener drops that anonymous listener's reference to the plugin before the
    // view reference itself is released.
    ivGoogle.setOnClickListener(null);
    ivGoogle = null;
    cvGoogle.setOnClickListener(null);
    cvGoogle = null;
    ivFacebook.setOnClickListener(null);
    ivFacebook = null;
    cvFacebook.setOnClickListener(null);
    cvFacebook = null;
    ivLinkedin.setOnClickListener(null);
    ivLinkedin = null;
    cvLinkedin.setOnClickListener(null);
    cvLinkedin = null;
    ivTrueCaller.setOnClickListener(null);
    ivTrueCaller = null;
    cvTruecaller.setOnClickListener(null);
    cvTruecaller = null;
  }
}
