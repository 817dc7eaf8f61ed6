/*
 * Plays one YouTube video and lists related videos under it. onCreate reads the featured and
 * recommended playlist ids and a video id from the intent, injects the view model, binds the
 * layout, initialises the embedded player, and asks the view model to fetch data for those ids.
 * Picking a recommended video swaps it into the same player and rebuilds that list. Picking a
 * featured video restarts the screen with the next playlist in rotation. The current video id
 * survives recreation through the saved-state bundle, and full-screen mode switches orientation.
 */
package com.brasator.candidate.ui.aasaanyoutube.view.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.helpers.FullScreenManager;
import com.brasator.candidate.databinding.ActivityYoutubePlayerBinding;
import com.brasator.candidate.ui.aasaanyoutube.di.component.DaggerYoutubePlayerComponent;
import com.brasator.candidate.ui.aasaanyoutube.di.component.YoutubePlayerComponent;
import com.brasator.candidate.ui.aasaanyoutube.model.YoutubeDO;
import com.brasator.candidate.ui.aasaanyoutube.view.adapter.YoutubeAdapter;
import com.brasator.candidate.ui.aasaanyoutube.view.adapter.YoutubeDiffCallback;
import com.brasator.candidate.ui.aasaanyoutube.view.adapter.YoutubeVerticalAdapter;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubePlayerViewModel;
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerFullScreenListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class YoutubePlayerActivity extends AppCompatActivity {

    public static final String RECOMMENDED_PLAYLIST = "recommended_playlist";
    public static final String FEATURED_PLAYLIST = "featured_playlist";
    /**
     * Intent extra keys shared with YoutubeActivity, which passes all three when opening the
     * player.
     */
    public static final String VIDEO_ID = "video";
    /**
     * Saved-state key for the current video id, kept apart from VIDEO_ID, which is only read from
     * the intent.
     */
    private static final String VIDEO_URL = "videoUrl";
    private static final String YOUTUBE_PAGE = "AJ Youtube Video";
    /**
     * The bound layout observes this flag, and it turns true only in the player's onReady
     * callback.
     */
    public final ObservableField<Boolean> listVisibility = new ObservableField<Boolean>(false);
    public String recommendedPlaylist;
    public String featuredPlaylist;
    public String videoId;
    public YoutubePlayerComponent playerComponent;
    @Inject
    YoutubePlayerViewModel viewmodel;
    YouTubePlayer initializedYouTubePlayer;
    private ActivityYoutubePlayerBinding databinding;
    private FullScreenManager fullScreenManager;
    /**
     * Rotation order for featured playlists: a featured click moves to the entry after the current
     * featured id, wrapping from the last entry to the first.
     */
    private final List<String> playLists = Arrays.asList(
        "PLmwCCDGYHJJeGNgpCtz3m2HJqTHreaf7H",
        "PLmwCCDGYHJJfXhjQBvuM598ac2rgFdENb",
        "PLmwCCDGYHJJcN8QbEiNwBc7lIKc_9U6PX"
    );

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        playerComponent = DaggerYoutubePlayerComponent.builder().applicationComponent(CandidateApp.component()).build();

        featuredPlaylist = getIntent().getStringExtra(FEATURED_PLAYLIST);
        recommendedPlaylist = getIntent().getStringExtra(RECOMMENDED_PLAYLIST);

        // After recreation the saved video id wins over the intent's, so a recommended video
        // picked in place is kept instead of reverting to the one first opened.
        if (savedInstanceState != null) {
            videoId = savedInstanceState.getString(VIDEO_URL);
        } else {
            videoId = getIntent().getStringExtra(VIDEO_ID);
        }
        // Injection must come before setViewmodel below, which would otherwise bind a null view
        // model.
        playerComponent.inject(this);


        databinding = DataBindingUtil.setContentView(this, R.layout.activity_youtube_player);
        databinding.setViewmodel(viewmodel);
        databinding.setView(this);

        setSupportActionBar(databinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        databinding.toolbar.setNavigationIcon(R.drawable.ic_back);
        databinding.toolbar.setNavigationOnClickListener(view -> onBackPressed());


        final YoutubeAdapter adapter = new YoutubeAdapter();
        databinding.rvFeatured.setAdapter(adapter);

        final YoutubeVerticalAdapter verticalRecomened = new YoutubeVerticalAdapter();
        databinding.rvRecommended.setAdapter(verticalRecomened);
        databinding.rvRecommended.setNestedScrollingEnabled(false);
        databinding.rvRecommended.setHasFixedSize(true);
        databinding.rvRecommended.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // The player is kept in a field for later loadVideo calls. The video only starts once
        // onReady fires, and no video is loaded when no id was given.
        databinding.youtubePlayer.initialize(youTubePlayer -> {
            this.initializedYouTubePlayer = youTubePlayer;
            youTubePlayer.addListener(
                new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady() {
                        listVisibility.set(true);
                        // Calling notifyChange after set makes observers refresh even if the value
                        // was already true.
                        listVisibility.notifyChange();
                        if (videoId != null) {
                            initializedYouTubePlayer.loadVideo(videoId, 0);
                        }
                    }
                });
            addFullScreenListenerToPlayer(initializedYouTubePlayer);


        }, true);

        fullScreenManager = new FullScreenManager(this);


        adapter.getViewClickSubject().subscribe(youtubeDO -> {
            sendClick("YouTube You may like Video");
            // Finds the featured id in playLists and takes the next entry, wrapping around. For
            // example, with the third id featured, index 2 plus one equals the size 3, so the
            // first id is chosen. If featuredPlaylist is null or not listed, nextPlayList stays
            // null and is passed on as null.
            String nextPlayList = null;
            for (int index = 0; index < playLists.size(); ++index) {
                if (playLists.get(index).equals(featuredPlaylist)) {
                    if (((index + 1) >= playLists.size())) {
                        nextPlayList = playLists.get(0);
                    } else {
                        nextPlayList = playLists.get(index + 1);
                    }
                    break;
                }
            }
            // The new player gets the clicked video, the current featured playlist as its
            // recommended one, and the next playlist as featured; finish then closes this
            // instance.
            Intent intent = new Intent(this, YoutubePlayerActivity.class);
            intent.putExtra(VIDEO_ID, youtubeDO.getId());
            intent.putExtra(RECOMMENDED_PLAYLIST, featuredPlaylist);
            intent.putExtra(FEATURED_PLAYLIST, nextPlayList);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }, Analytics::handleError);

        verticalRecomened.getViewClickSubject().subscribe(youtubeDO -> {
            // Stored so onSaveInstanceState keeps this choice; the existing player loads it from 0
            // seconds without restarting the activity.
            videoId = youtubeDO.getId();
            initializedYouTubePlayer.loadVideo(youtubeDO.getId(), 0);
            // The list is rebuilt from the view model's full list each time, so a previously
            // removed video returns and only the clicked one is left out. remove matches through
            // YoutubeDO equality.
            List<YoutubeDO> list = new ArrayList<>(viewmodel.originalRecommendedList);
            list.remove(youtubeDO);
            // The diff must be computed against the adapter's old items before they are replaced,
            // then dispatched so the adapter gets per-row change notifications instead of a full
            // refresh.
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new YoutubeDiffCallback(list, verticalRecomened.items));
            verticalRecomened.items = list;
            diffResult.dispatchUpdatesTo(verticalRecomened);
            // Scrolls to the top and writes the new title and view count straight into their
            // views.
            databinding.nsvData.scrollTo(0, 0);
            databinding.tvYoutubeTile.setText(youtubeDO.getTitle());
            databinding.tvView.setText(youtubeDO.prettyViewCount() + " views");
            // shareButton reads selectedYoutube, so this keeps the share link pointing at the
            // video now playing.
            viewmodel.selectedYoutube = youtubeDO;
            sendClick("AJ YouTube Recommended Video");
        }, Analytics::handleError);
        // Fetches with the resolved video id, which may come from saved state rather than from the
        // intent.
        viewmodel.fetchYoutubePlayList(videoId, recommendedPlaylist, featuredPlaylist);
    }

    @Override
    protected void onDestroy() {
        databinding.youtubePlayer.release();
        databinding.unbind();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under VIDEO_URL, the key onCreate reads back when the bundle is non-null.
        outState.putString(VIDEO_URL, videoId);
    }

    /**
     * Entering full screen forces landscape and adds a custom action that pauses the player;
     * leaving full screen restores portrait and hides that action.
     */
    private void addFullScreenListenerToPlayer(final YouTubePlayer youtubePlayer) {
        databinding.youtubePlayer.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            @Override
            public void onYouTubePlayerEnterFullScreen() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                fullScreenManager.enterFullScreen();
                addCustomActionToPlayer(youtubePlayer);
            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                fullScreenManager.exitFullScreen();
                removeCustomActionFromPlayer();
            }
        });
    }

    protected void sendClick(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Page", YOUTUBE_PAGE);
        map.put("Type", type);
        Analytics.event("Clicks", map);
    }

    private void addCustomActionToPlayer(YouTubePlayer youTubePlayer) {
        // The custom action's click only pauses playback, and it does nothing when no player was
        // passed in.
        databinding.youtubePlayer.getPlayerUIController().setCustomAction1(null, v -> {
            if (youTubePlayer != null) {
                youTubePlayer.pause();
            }
        });
    }

    private void removeCustomActionFromPlayer() {
        databinding.youtubePlayer.getPlayerUIController().showCustomAction1(false);
    }

    public void subscribeButton(View view) {
        sendClick("AJ YouTube Subscribe");
        // The URI is parsed once before the try, so both the app-specific intent and the fallback
        // reuse it; the fallback runs when the YouTube app package cannot handle the intent.
        Uri uriChanel = Uri.parse(getString(R.string.brasator_youtube_channel));
        try {
            Intent youtubeIntent = new Intent(Intent.ACTION_VIEW);
            youtubeIntent.setPackage("com.google.android.youtube");
            youtubeIntent.setData(uriChanel);
            startActivity(youtubeIntent);

        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uriChanel);
            startActivity(intent);
        }
    }

    public void shareButton(View view) {
        sendClick("AJ YouTube Share");
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String subject = "Check out this video:";
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // The youtu.be short link is built from the selected video's id, and its title goes into
        // the message text.
        String link = ("https://youtu.be/" + viewmodel.selectedYoutube.getId());
        String msg = "Check this Video from Hirewell - " + viewmodel.selectedYoutube.getTitle() + ". Link: " + link;
        String profileLink = "https://hirewell.example/".substring(8);
        msg += " Click here to find your dream job: " + profileLink;
        shareIntent.putExtra(Intent.EXTRA_TEXT, msg);
        startActivity(Intent.createChooser(shareIntent, "Sharing Video"));
    }
}
