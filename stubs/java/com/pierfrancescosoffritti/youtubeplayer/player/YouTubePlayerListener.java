// Stand-in for com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerListener (the v7-era
// android-youtube-player library, published on JitPack only, not served).
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerListener {
    void onReady();

    void onStateChange(int state);

    void onError(int error);

    void onCurrentSecond(float second);

    void onVideoDuration(float duration);

    void onVideoId(String videoId);
}
