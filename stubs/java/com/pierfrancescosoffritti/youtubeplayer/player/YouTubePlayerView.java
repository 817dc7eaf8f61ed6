// Stand-in for com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView (v7-era
// android-youtube-player, JitPack only, not served). The real view plays through a WebView and the
// IFrame API, which cannot reach YouTube here. This one keeps the player state: initialize() hands
// a player on, which is ready once a listener is added; loadVideo/pause change its state, and the
// full-screen toggle tells the full-screen listeners.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pierfrancescosoffritti.youtubeplayer.ui.PlayerUIController;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class YouTubePlayerView extends FrameLayout {

    public static final int STATE_UNSTARTED = -1;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_VIDEO_CUED = 5;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<YouTubePlayerFullScreenListener> fullScreenListeners = new LinkedHashSet<>();
    private final PlayerUIController playerUIController;
    private final Player player = new Player();
    private boolean fullScreen;
    private boolean released;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ImageView customAction = new ImageView(context);
        customAction.setVisibility(GONE);
        addView(customAction, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
        playerUIController = new PlayerUIController(customAction);
    }

    /**
     * Nothing is loaded and handleNetworkEvents is ignored. The player is handed over on the next
     * main-loop turn unless release() ran first, whereas the library waits for its WebView player
     * page to be ready.
     */
    public void initialize(final YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        handler.post(() -> {
            if (!released) {
                initListener.onInitSuccess(player);
            }
        });
    }

    public void release() {
        released = true;
        player.listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    public PlayerUIController getPlayerUIController() {
        return playerUIController;
    }

    public boolean addFullScreenListener(YouTubePlayerFullScreenListener listener) {
        return fullScreenListeners.add(listener);
    }

    public boolean removeFullScreenListener(YouTubePlayerFullScreenListener listener) {
        return fullScreenListeners.remove(listener);
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Only the flag and the listeners change here. The library's view also resizes itself to fill
     * its parent.
     */
    public void enterFullScreen() {
        if (fullScreen) {
            return;
        }
        fullScreen = true;
        for (YouTubePlayerFullScreenListener l : new ArrayList<>(fullScreenListeners)) {
            l.onYouTubePlayerEnterFullScreen();
        }
    }

    public void exitFullScreen() {
        if (!fullScreen) {
            return;
        }
        fullScreen = false;
        for (YouTubePlayerFullScreenListener l : new ArrayList<>(fullScreenListeners)) {
            l.onYouTubePlayerExitFullScreen();
        }
    }

    public void toggleFullScreen() {
        if (fullScreen) {
            exitFullScreen();
        } else {
            enterFullScreen();
        }
    }

    private final class Player implements YouTubePlayer {
        final List<YouTubePlayerListener> listeners = new ArrayList<>();
        String videoId;
        int state = STATE_UNSTARTED;

        /**
         * startSeconds is ignored and nothing plays, so onCurrentSecond and onVideoDuration are
         * never fired, unlike the library.
         */
        @Override
        public void loadVideo(String videoId, float startSeconds) {
            this.videoId = videoId;
            setState(STATE_PLAYING);
        }

        @Override
        public void cueVideo(String videoId, float startSeconds) {
            this.videoId = videoId;
            setState(STATE_VIDEO_CUED);
        }

        @Override
        public void play() {
            if (videoId != null) {
                setState(STATE_PLAYING);
            }
        }

        @Override
        public void pause() {
            if (state == STATE_PLAYING) {
                setState(STATE_PAUSED);
            }
        }

        @Override
        public boolean addListener(final YouTubePlayerListener listener) {
            if (listeners.contains(listener)) {
                return false;
            }
            listeners.add(listener);
            // Each newly added listener gets onReady on the next main-loop turn, whereas the
            // library fires it once its player is ready.
            handler.post(() -> {
                if (listeners.contains(listener)) {
                    listener.onReady();
                }
            });
            return true;
        }

        @Override
        public boolean removeListener(YouTubePlayerListener listener) {
            return listeners.remove(listener);
        }

        private void setState(int newState) {
            state = newState;
            for (YouTubePlayerListener l : new ArrayList<>(listeners)) {
                if (videoId != null) {
                    l.onVideoId(videoId);
                }
                l.onStateChange(newState);
            }
        }
    }
}
