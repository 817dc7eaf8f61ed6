/*
 * Finds youtube_view as a YouTubePlayerView and stores it in the view model's youTubeView, then
 * sets it to null on unbind.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.google.android.youtube.player.YouTubePlayerView;

public class VideoJDViewModel_ViewBinding implements Unbinder {
    private VideoJDViewModel target;

    @UiThread
    public VideoJDViewModel_ViewBinding(VideoJDViewModel target, View source) {
        this.target = target;

        // This lookup is required, so it throws if the view is missing or has a different type.
        target.youTubeView = Utils.findRequiredViewAsType(source, R.id.youtube_view, "field 'youTubeView'", YouTubePlayerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoJDViewModel target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.youTubeView = null;
    }
}
