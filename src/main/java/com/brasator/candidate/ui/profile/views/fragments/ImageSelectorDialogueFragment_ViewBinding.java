/*
 * Binds ImageSelectorDialogueFragment's three icon fields to views found in source. The
 * constructor fails on any missing or wrongly typed id. unbind nulls the fields once and throws on
 * a second call. No click handling is attached here.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ImageSelectorDialogueFragment_ViewBinding implements Unbinder {
  private ImageSelectorDialogueFragment target;

  @UiThread
  public ImageSelectorDialogueFragment_ViewBinding(ImageSelectorDialogueFragment target,
      View source) {
    this.target = target;

    target.ivGallery = Utils.findRequiredViewAsType(source, R.id.iv_gallery, "field 'ivGallery'", ImageView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    // The remove icon is bound like the others even though the fragment attaches no handler to it.
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageSelectorDialogueFragment target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGallery = null;
    target.ivCamera = null;
    target.ivRemove = null;
  }
}
