/*
 * Hosts a YouTube player on the job details view. The constructor starts player initialization
 * with this object as listener, and the first success cues a fixed video. A failure shows either
 * the library's recovery dialog or a toast. When the dialog returns, onActivityResult starts
 * initialization again, so the owning screen must pass activity results here.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class VideoJDViewModel extends BaseViewModel<JobDetailsData>
        implements YouTubePlayer.OnInitializedListener {

    /**
     * Request code that links the recovery dialog to the retry in onActivityResult. Results with
     * any other request code start no retry.
     */
    private static final int RECOVERY_REQUEST = 1;

    @BindView(R.id.youtube_view)
    YouTubePlayerView youTubeView;

    public VideoJDViewModel(@NonNull Context context, @NonNull View parent) {
        super(context, parent);
        youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer player,
                                        boolean wasRestored) {
        // When the player state was restored, the video already loaded is kept instead of being
        // cued again.
        if (!wasRestored) {
            // cueVideo() loads the video without playing it automatically
            player.cueVideo("fhWaJi1Hsfo");
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult result) {
        if (result.isUserRecoverableError()) {
            // The recovery dialog needs an Activity to host it, so context must be an Activity on
            // this path.
            result.getErrorDialog((Activity) context, RECOVERY_REQUEST).show();
        } else {
            // For errors the user cannot recover from, the result's text is formatted into the
            // something_went_wrong string.
            String errorMessage = String.format(getString(R.string.something_went_wrong), result.toString());
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RECOVERY_REQUEST) {
            // Retry initialization after returning from the recovery dialog
            youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }
}
