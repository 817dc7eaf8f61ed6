/*
 * Shows the YouTube home screen. onCreate builds a Dagger component to inject the view model,
 * binds the layout to both the activity and the view model, asks the view model to fetch
 * playlists, and attaches three horizontal adapters. Clicking a video in any section, or calling
 * clickOnCarusal, opens YoutubePlayerActivity with the video id plus a recommended and a featured
 * playlist id, then logs a click through sendClick. subscribe opens the channel in the YouTube app
 * or, failing that, in any viewer.
 */
package com.brasator.candidate.ui.aasaanyoutube.view.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.databinding.ActivityYoutubeBinding;
import com.brasator.candidate.ui.aasaanyoutube.di.component.DaggerYoutubeComponent;
import com.brasator.candidate.ui.aasaanyoutube.di.component.YoutubeComponent;
import com.brasator.candidate.ui.aasaanyoutube.model.YoutubeDO;
import com.brasator.candidate.ui.aasaanyoutube.view.adapter.YoutubeAdapter;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubeViewmodel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import static com.brasator.candidate.ui.aasaanyoutube.view.activities.YoutubePlayerActivity.FEATURED_PLAYLIST;
import static com.brasator.candidate.ui.aasaanyoutube.view.activities.YoutubePlayerActivity.RECOMMENDED_PLAYLIST;
import static com.brasator.candidate.ui.aasaanyoutube.view.activities.YoutubePlayerActivity.VIDEO_ID;

public class YoutubeActivity extends AppCompatActivity {
    private static final String AJ_YOUTUBE_PAGE = "Brasator YouTube";
    private static final String YOUTUBE_PAGE = "AJ Youtube HOME";
    private ActivityYoutubeBinding youtubeBinding;
    @Inject
    YoutubeViewmodel viewModel;
    private YoutubeComponent component;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is built and inject is called before binding, because setViewmodel below
        // would otherwise receive a null view model.
        component = DaggerYoutubeComponent
                .builder()
                .applicationComponent(CandidateApp.component())
                .build();

        component.inject(this);
        youtubeBinding = DataBindingUtil.setContentView(this, R.layout.activity_youtube);

        youtubeBinding.setView(this);
        youtubeBinding.setViewmodel(viewModel);

        setSupportActionBar(youtubeBinding.youtubeView.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up-navigation flags are only set when a bar
        // exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        youtubeBinding.youtubeView.toolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar's navigation icon behaves like the back key.
        youtubeBinding.youtubeView.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        viewModel.fetchPlayList();

        final YoutubeAdapter featuredAdapter = new YoutubeAdapter();
        youtubeBinding.youtubeView.rvFeatured.setAdapter(featuredAdapter);

        final YoutubeAdapter videoInJdAdapter = new YoutubeAdapter();
        youtubeBinding.youtubeView.rvVideoJd.setAdapter(videoInJdAdapter);

        final YoutubeAdapter askAjadapter = new YoutubeAdapter();
        youtubeBinding.youtubeView.rvAskaj.setAdapter(askAjadapter);

        // Each section sends a different pair of the three playlist ids the player rotates
        // through. In the player's playLists order, this section sends the first as recommended
        // and the second as featured, the Jd section the second and third, and the askAj section
        // the third and first. Errors on the click stream go to Analytics.handleError.
        featuredAdapter.getViewClickSubject().subscribe(youtubeDO -> {
            Intent intent = new Intent(this, YoutubePlayerActivity.class);
            intent.putExtra(RECOMMENDED_PLAYLIST, "PLmwCCDGYHJJeGNgpCtz3m2HJqTHreaf7H");
            intent.putExtra(VIDEO_ID, youtubeDO.getId());
            intent.putExtra(FEATURED_PLAYLIST, "PLmwCCDGYHJJfXhjQBvuM598ac2rgFdENb");
            startActivity(intent);
            sendClick(" AJ YouTube Section Thumbnail Video");
        }, Analytics::handleError);

        videoInJdAdapter.getViewClickSubject().subscribe(youtubeDO -> {
            Intent intent = new Intent(this, YoutubePlayerActivity.class);
            intent.putExtra(RECOMMENDED_PLAYLIST, "PLmwCCDGYHJJfXhjQBvuM598ac2rgFdENb");
            intent.putExtra(VIDEO_ID, youtubeDO.getId());
            intent.putExtra(FEATURED_PLAYLIST, "PLmwCCDGYHJJcN8QbEiNwBc7lIKc_9U6PX");
            startActivity(intent);
            sendClick(" AJ YouTube Section Thumbnail Video");
        }, Analytics::handleError);


        askAjadapter.getViewClickSubject().subscribe(youtubeDO -> {
            Intent intent = new Intent(this, YoutubePlayerActivity.class);
            intent.putExtra(RECOMMENDED_PLAYLIST, "PLmwCCDGYHJJcN8QbEiNwBc7lIKc_9U6PX");
            intent.putExtra(VIDEO_ID, youtubeDO.getId());
            intent.putExtra(FEATURED_PLAYLIST, "PLmwCCDGYHJJeGNgpCtz3m2HJqTHreaf7H");
            startActivity(intent);
            sendClick(" AJ YouTube Section Thumbnail Video");
        }, Analytics::handleError);

        // The page-load event uses AJ_YOUTUBE_PAGE, while click events from sendClick carry
        // YOUTUBE_PAGE under the "Page" key.
        Analytics.pageLoad(AJ_YOUTUBE_PAGE);
    }

    @Override
    protected void onDestroy() {
        // The binding is detached from its views before super.onDestroy runs.
        youtubeBinding.unbind();
        super.onDestroy();
    }

    /**
     * Sends one "Clicks" analytics event whose map holds this screen's page name and the given
     * type label.
     */
    protected void sendClick(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Page", YOUTUBE_PAGE);
        map.put("Type", type);
        Analytics.event("Clicks", map);
    }

    /**
     * Opens the player with the same playlist pair as the featured section, but logs a
     * featured-video click rather than a thumbnail click.
     */
    public void clickOnCarusal(YoutubeDO youtubeDO) {
        Intent intent = new Intent(this, YoutubePlayerActivity.class);
        intent.putExtra(RECOMMENDED_PLAYLIST, "PLmwCCDGYHJJeGNgpCtz3m2HJqTHreaf7H");
        intent.putExtra(VIDEO_ID, youtubeDO.getId());
        intent.putExtra(FEATURED_PLAYLIST, "PLmwCCDGYHJJfXhjQBvuM598ac2rgFdENb");
        startActivity(intent);
        sendClick(" AJ YouTube Featured Video");
    }

    public void subscribe() {
        // Targets the YouTube app package first. If that app is missing, startActivity throws
        // ActivityNotFoundException and the catch retries the channel URI without a package, so
        // any handler can open it.
        try {
            Uri uriChanel = Uri.parse(getString(R.string.brasator_youtube_channel));
            Intent youtubeIntent = new Intent(Intent.ACTION_VIEW);
            youtubeIntent.setPackage("com.google.android.youtube");
            youtubeIntent.setData(uriChanel);
            startActivity(youtubeIntent);

        } catch (ActivityNotFoundException e) {
            Uri uriChanel = Uri.parse(getString(R.string.brasator_youtube_channel));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uriChanel);
            try {
                startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        sendClick("AJ YouTube Subscribe");
    }

}
