// Stand-in for com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerFullScreenListener
// (v7-era android-youtube-player, not served).
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerFullScreenListener {
    void onYouTubePlayerEnterFullScreen();

    void onYouTubePlayerExitFullScreen();
}
