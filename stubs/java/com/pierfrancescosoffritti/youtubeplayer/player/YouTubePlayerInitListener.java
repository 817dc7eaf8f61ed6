// Stand-in for com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener (v7-era
// android-youtube-player, not served).
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerInitListener {
    void onInitSuccess(YouTubePlayer youTubePlayer);
}
