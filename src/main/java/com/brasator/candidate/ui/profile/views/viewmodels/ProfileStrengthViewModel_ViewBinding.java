/*
 * Wires a ProfileStrengthViewModel to its views. The parent binding fills the header first, and
 * then this constructor looks up the strength seek bar, the completion label and the container. It
 * routes touches on the seek bar to the target's onTouch and reads two colours and two progress
 * drawables from the source view's context. unbind clears the view fields and the touch listener,
 * then hands over to the parent, and it may run only once per binding.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ProfileStrengthViewModel_ViewBinding extends ProfileViewModel_ViewBinding {
  private ProfileStrengthViewModel target;

  /**
   * Keeps the seek bar so unbind can detach its touch listener after the target's field has been
   * nulled.
   */
  private View view7f0a02c8;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public ProfileStrengthViewModel_ViewBinding(ProfileStrengthViewModel target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id. The found view goes into a local
    // so it can be both cast for the field and given the listener.
    target.pbProfileStrength = Utils.castView(view = Utils.findRequiredView(source, R.id.pb_profile_strength, "field 'pbProfileStrength' and method 'onTouch'"), R.id.pb_profile_strength, "field 'pbProfileStrength'", SeekBar.class);
    view7f0a02c8 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Whatever onTouch returns is passed back to the seek bar: true consumes the event, so the
        // seek bar's own dragging never sees it.
        return target.onTouch();
      }
    });
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_profile_completion, "field 'tvProgress'", TextView.class);
    target.cvProfileStrength = Utils.findRequiredViewAsType(source, R.id.ll_profile_strength, "field 'cvProfileStrength'", RelativeLayout.class);

    // Colours and drawables are resolved once, at bind time, against the context of the bound
    // view.
    Context context = source.getContext();
    target.red = ContextCompat.getColor(context, R.color.light_red);
    target.blue = ContextCompat.getColor(context, R.color.light_blue);
    target.weak = ContextCompat.getDrawable(context, R.drawable.progress_drawable_weak);
    target.strong = ContextCompat.getDrawable(context, R.drawable.progress_drawable_strong);
  }

  @Override
  public void unbind() {
    ProfileStrengthViewModel target = this.target;
    // A second unbind on the same binding throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbProfileStrength = null;
    target.tvProgress = null;
    target.cvProfileStrength = null;

    view7f0a02c8.setOnTouchListener(null);
    view7f0a02c8 = null;

    // The parent's unbind runs last and clears headerView; it checks its own target in the same
    // way.
    super.unbind();
  }
}
