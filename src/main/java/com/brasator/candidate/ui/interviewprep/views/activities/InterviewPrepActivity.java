/*
 * Screen that plays one interview video at the top and lists the rest of a playlist below it.
 * onCreate injects dependencies, restores the current video id from saved state or the launching
 * intent, wires up the list and player, and requests the playlist. The player can become ready
 * before or after the data arrives, so both paths load whichever video is known at that point.
 * Tapping a row swaps that video into the player and rebuilds the list from all fetched videos
 * minus that one. Fullscreen toggles orientation. Video, subscribe and share clicks are reported
 * to Analytics.
 */
package com.brasator.candidate.ui.interviewprep.views.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.ActionBar;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.base.views.helpers.FullScreenManager;
import com.brasator.candidate.ui.interviewprep.di.module.InterviewPrepModule;
import com.brasator.candidate.ui.interviewprep.model.InterviewPrepDO;
import com.brasator.candidate.ui.interviewprep.presenter.InterviewPrepPresenter;
import com.brasator.candidate.ui.interviewprep.views.adapter.InterviewPrepAdapter;
import com.brasator.candidate.ui.interviewprep.views.adapter.InterviewPrepDiffCallback;
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@SuppressWarnings("HardCodedStringLiteral")
public class InterviewPrepActivity extends BaseActivity implements InterviewPrepView {

    /**
     * Page name used for the page-load event and as the prefix of every click label, for example
     * "Interview Preparation Share".
     */
    private static final String INTERVIEW_PREP = "Interview Preparation";
    public static final String INTERVIEW_PREP_PAGE = "INTERVIEW PREP PAGE";
    /**
     * Intent extra key for the playlist id that onCreate passes to the presenter.
     */
    public static final String PLAYLIST_ID = "playlist";
    private InterviewPrepAdapter adapter;

    public static final String TOOLBAR_TITLE_KEY = "toolbar_title";
    /**
     * Intent extra key for an optional video id to show first. It is read only when there is no
     * saved state.
     */
    public static final String VIDEO_ID = "video";
    /**
     * Bundle key for the current video id, written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String VIDEO_URL = "videoUrl";

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.rv_interview_prep) RecyclerView interviewPrepRV;
    @BindView(R.id.youtube_player) YouTubePlayerView playerView;
    @BindView(R.id.tv_video_title) TextView interviewTitle;
    @BindView(R.id.nsv_data) NestedScrollView nestedScrollView;
    @BindView(R.id.tv_video_views) TextView videoViews;
    @BindView(R.id.subscribe) Button subscribe;

    /**
     * Set once the player view finishes initializing. It stays null until then, so each use checks
     * it first.
     */
    @Nullable
    private YouTubePlayer initializedYouTubePlayer;
    private FullScreenManager fullScreenManager;

    /**
     * Id of the video in the player, or of the one to load once the player is ready. When it is
     * null, the first fetched item becomes current.
     */
    private String videoId = null;
    private String playlist = null;
    /**
     * The video shown in the header. share uses it, and so does onReady when videoId is null.
     */
    private InterviewPrepDO prepDO;
    /**
     * Every fetched video, including the one playing. The adapter's list is rebuilt from it minus
     * the current item.
     */
    private final List<InterviewPrepDO> originalPrepList = new ArrayList<>();

    @Inject
    InterviewPrepPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen first, because the injected presenter is used later in onCreate.
        getComponent().provideInterviewPrepComponent(new InterviewPrepModule(this))
                .inject(this);

        // Saved state takes precedence over the intent extra. After recreation, the last played
        // video comes back instead of the one the screen was opened with.
        if(savedInstanceState != null){
            videoId = savedInstanceState.getString(VIDEO_URL);
        }else{
            videoId = getIntent().getStringExtra(VIDEO_ID);
        }
        playlist = getIntent().getStringExtra(PLAYLIST_ID);

        // Toolbar setup failures are only printed, so the rest of the screen still initializes.
        try {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setDisplayShowTitleEnabled(false);
            }

            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        } catch (Exception e) {
            e.printStackTrace();
        }

        LinearLayoutManager llm = new LinearLayoutManager(this);
        interviewPrepRV.setLayoutManager(llm);
        adapter = new InterviewPrepAdapter(this);

        // Each tapped row plays that video and logs an "Interview Preparation Video" click.
        adapter.getViewClickedObservable()
                .map(o -> (InterviewPrepDO) o)
                .subscribe(o -> {
                    playVideo(o);
                    sendClick(INTERVIEW_PREP + " " +"Video");
                }, Throwable::printStackTrace);

        interviewPrepRV.setHasFixedSize(true);
        interviewPrepRV.setAdapter(adapter);
        interviewPrepRV.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Player readiness and the playlist fetch proceed independently. onReady covers data that
        // arrived first, and playVideo covers a player that is already ready.
        playerView.initialize(this::loadInitializedYoutubePlayer, true);
        presenter.fetchInterviewPlaylist(playlist);
        fullScreenManager = new FullScreenManager(this);

        Analytics.pageLoad(INTERVIEW_PREP);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_interview_prepration;
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the base class tears the activity down.
        playerView.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseYoutubePlayer();
    }

    /**
     * Does nothing before the player exists. Any exception from the player is only printed.
     */
    private void pauseYoutubePlayer() {
        try {
            if (initializedYouTubePlayer != null) {
                initializedYouTubePlayer.pause();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Callback from playerView.initialize that stores the player. When the player is ready, it
     * shows the list and loads videoId if set, otherwise the current prepDO, starting at second 0.
     * If neither is known yet, a later playVideo call loads the video.
     */
    protected void loadInitializedYoutubePlayer(YouTubePlayer initializedPlayer) {
        try {
            this.initializedYouTubePlayer = initializedPlayer;
            initializedPlayer.addListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady() {
                    // If the bound field is null, the view is looked up again by id before being
                    // shown.
                    if(interviewPrepRV == null){
                        interviewPrepRV = (RecyclerView)findView(R.id.rv_interview_prep);
                    }
                    show(interviewPrepRV);
                    if (videoId != null) {
                        initializedPlayer.loadVideo(videoId, 0);
                    } else if (prepDO != null) {
                        initializedPlayer.loadVideo(prepDO.getId(), 0);
                    }
                }
            });

            addFullScreenListenerToPlayer(initializedPlayer);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Entering fullscreen forces landscape, hands off to FullScreenManager and adds a pause button
     * to the player controls. Exiting restores portrait, leaves fullscreen through the manager and
     * hides that button.
     */
    private void addFullScreenListenerToPlayer(YouTubePlayer youTubePlayer) {
        playerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            @Override
            public void onYouTubePlayerEnterFullScreen() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                fullScreenManager.enterFullScreen();
                addCustomActionToPlayer(youTubePlayer);
            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                fullScreenManager.exitFullScreen();
                removeCustomActionFromPlayer();
            }
        });
    }

    /**
     * Custom action 1 pauses the player passed in when entering fullscreen.
     */
    private void addCustomActionToPlayer(YouTubePlayer player) {
        final Drawable icon = ContextCompat.getDrawable(this, R.drawable.ic_pause_36dp);
        playerView.getPlayerUIController().setCustomAction1(icon, view -> {
            if (player != null) {
                player.pause();
            }
        } /* onClickListener */);
    }

    private void removeCustomActionFromPlayer() {
        // Only hides the action. The next fullscreen entry sets the icon and listener again.
        playerView.getPlayerUIController().showCustomAction1(false);
    }

    /**
     * Finds the item after the one with currentVideoId in the adapter's list and plays it. When
     * there is no next item it wraps to the first: with items [A, B, C], B gives C, while C or an
     * id not in the list gives A.
     */
    private void playNextVideo(String currentVideoId){

        InterviewPrepDO nextPositionedPrepDO = Observable.fromIterable(adapter.items)
                .cast(InterviewPrepDO.class)
                .skipWhile((ipdo) -> !ipdo.getId().equals(currentVideoId))
                .skip(1)
                .first(((InterviewPrepDO)adapter.items.get(0))).blockingGet();
        playVideo(nextPositionedPrepDO);
    }

    /**
     * Makes prepDO the current video. The list becomes every fetched video except this one,
     * DiffUtil compares it with the adapter's old list so only changed rows update, and the header
     * text is refreshed. The player load and the update of prepDO and videoId happen only once the
     * player exists.
     */
    private void playVideo(InterviewPrepDO prepDO) {
        List items = new ArrayList<>(originalPrepList);
        items.remove(prepDO); // the playing video is not shown in the list
        nestedScrollView.scrollTo(0,0);
        // The diff must be computed against the old adapter.items before the next line replaces
        // that list.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new InterviewPrepDiffCallback(items, adapter.items));
        adapter.items = items;
        result.dispatchUpdatesTo(adapter);
        updateCurrentVideoDetails(prepDO);
        if (initializedYouTubePlayer != null) {
            initializedYouTubePlayer.loadVideo(prepDO.getId(), 0);
            this.prepDO = prepDO;
            videoId = this.prepDO.getId();
        }
    }

    private void updateCurrentVideoDetails(InterviewPrepDO prepDO){
        interviewTitle.setText(prepDO.getTitle());
        // The header shows counts in the forms "<count> Views" and "Subscribe <count>", using the
        // DO's own formatting.
        videoViews.setText(String.format("%s Views", prepDO.prettyViewCount()));
        subscribe.setText(String.format("Subscribe %s", prepDO.prettySubscriberCount()));
    }

    /**
     * Receives the fetched list and picks the current video: the one matching videoId if set,
     * otherwise the first item. That item is removed from the list passed in, so the caller's list
     * changes, and the remaining rows are appended to the adapter. If videoId matches no item, no
     * rows are added.
     */
    @Override
    public void displayData(List<InterviewPrepDO> interviewPrepDOList) {
        List<Object> items = new ArrayList<>();
        originalPrepList.addAll(interviewPrepDOList);

        // With a known videoId, the player is loaded by onReady, so this branch only sets the
        // header and the list.
        if(videoId != null){
            // in order to display previous details and show previousData
            for(InterviewPrepDO ipdo: interviewPrepDOList){
                // The item is removed inside the for-each loop, but the loop breaks right after,
                // so the iterator never advances past the change.
                if(ipdo.getId().equals(videoId)){
                    updateCurrentVideoDetails(ipdo);
                    prepDO = ipdo;
                    interviewPrepDOList.remove(ipdo);
                    items.addAll(interviewPrepDOList);
                    adapter.append(items);
                    adapter.updateItem(ipdo);
                    break;
                }
            }
        }else if(!interviewPrepDOList.isEmpty()){

            // The first item becomes the current video.
            this.prepDO = interviewPrepDOList.remove(0);
            updateCurrentVideoDetails(this.prepDO);

            items.addAll(interviewPrepDOList);
            adapter.append(items);
            adapter.updateItem(this.prepDO);
            // prepDO is already out of the list. playVideo rebuilds the rows from originalPrepList
            // without it and loads it if the player is ready.
            playVideo(this.prepDO);
        }
    }

    /**
     * Opens the channel link in the YouTube app. If that package has no matching activity, the
     * same link opens in any app that handles it. The click is logged in both cases.
     */
    @OnClick(R.id.subscribe)
    void subscribe(){
        Uri uri = Uri.parse(getString(R.string.brasator_youtube_channel));
        try{
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage("com.google.android.youtube");
            intent.setData(uri);
            startActivity(intent);
        }catch (ActivityNotFoundException ex){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            startActivity(intent);
        }
        sendClick(INTERVIEW_PREP +" " +"Subscribe");
    }

    /**
     * Builds a plain-text share of the current video's title and its short YouTube link. With no
     * current video, it returns before the chooser opens or any event is logged.
     */
    @OnClick(R.id.share)
    void share(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out this video:");
        if (prepDO == null) {
            return;
        }
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Check this Video from JobsPortal - "+ prepDO.getTitle() +
                ". Link: https://youtu.be/" + prepDO.getId() +
                " Click here to find your dream job: " + "https://www.jobsportal.example/".substring(8));
        startActivity(Intent.createChooser(sendIntent, "Sharing Video"));
        sendClick(INTERVIEW_PREP +" " +"Share");
    }

    @Override
    public void showError() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Dismisses the player's menu on a configuration change, such as the orientation switch
        // that fullscreen triggers.
        playerView.getPlayerUIController().getMenu().dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Repeats the pause from onPause, but directly and without catching exceptions.
        if(initializedYouTubePlayer != null){
            initializedYouTubePlayer.pause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(VIDEO_URL, videoId);
    }
    /**
     * Sends a "Clicks" event tagged with this page name and the action label the caller builds.
     */
    protected void sendClick(String action) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Page", INTERVIEW_PREP_PAGE);
        map.put("Type", action);
        Analytics.event("Clicks", map);
    }
}
