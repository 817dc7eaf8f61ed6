// Stand-in for com.google.android.youtube.player.YouTubePlayer (the YouTube Android Player API is
// a plain jar that no registry serves).
package com.google.android.youtube.player;

public interface YouTubePlayer {

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    void cueVideo(String videoId);

    void loadVideo(String videoId);

    void release();
}
