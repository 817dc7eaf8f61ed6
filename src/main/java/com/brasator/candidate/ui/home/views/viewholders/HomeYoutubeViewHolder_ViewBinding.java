/*
 * Sets a HomeYoutubeViewHolder's thumbnail ImageView and title TextView from its layout, then
 * clears both on unbind; the constructor is marked for the UI thread.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class HomeYoutubeViewHolder_ViewBinding implements Unbinder {
  private HomeYoutubeViewHolder target;

  @UiThread
  public HomeYoutubeViewHolder_ViewBinding(HomeYoutubeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or belongs to another view type, and the message
    // names the field.
    target.ivYoutubeThumbnail = Utils.findRequiredViewAsType(source, R.id.youtube_thumbnail, "field 'ivYoutubeThumbnail'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeYoutubeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind hits the check above and throws.
    this.target = null;

    target.ivYoutubeThumbnail = null;
    target.tvTitle = null;
  }
}
