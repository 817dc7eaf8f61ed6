/*
 * Opens the videos screen and waits until its featured, video-JD and askaj lists each hold two
 * items. It then checks the subscribe button's label and that tapping it opens the channel URL.
 * Tapping the second video-JD item must start the player with that video's id. The player is then
 * launched from that intent and must show the video's title, one recommended video and two "you
 * may like" videos. Views are reached through data-binding objects found from a view inside each
 * layout.
 */
package com.brasator.candidate.applications;

import static com.brasator.candidate.applications.AppScreens.click;
import static com.brasator.candidate.applications.AppScreens.rows;
import static com.brasator.candidate.applications.AppScreens.showsText;
import static com.brasator.candidate.support.TestServer.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.databinding.ActivityYoutubePlayerBinding;
import com.brasator.candidate.databinding.ViewYoutubeBinding;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.aasaanyoutube.view.activities.YoutubeActivity;
import com.brasator.candidate.ui.aasaanyoutube.view.activities.YoutubePlayerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The videos screen's three playlists; a video opens the player with its lists. */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void theThreePlaylistsShowAndAVideoOpensThePlayer() {
        server.loginAs("u-core-1");
        YoutubeActivity a = TestServer.launch(YoutubeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YoutubeActivity.class));
        View root = a.getWindow().getDecorView();
        // DataBindingUtil.findBinding walks up from the toolbar to the bound layout, which gives
        // typed access to the three lists and the subscribe button.
        ViewYoutubeBinding view = android.databinding.DataBindingUtil.findBinding(root.findViewById(com.brasator.candidate.R.id.toolbar));
        waitFor(() -> rows(view.rvFeatured) == 2 && rows(view.rvVideoJd) == 2 && rows(view.rvAskaj) == 2);
        // The subscriber count is shown inside the button's label.
        assertEquals("Subscribe 125K", view.btSubscribe.getText().toString());
        click(view.btSubscribe);
        // Subscribing starts an intent whose data is the channel URL.
        assertEquals("https://www.youtube.com/channel/brasator", TestServer.nextStarted(a).getDataString());
        // The rows must be laid out before getChildAt(1) can return the second video.
        waitFor(() -> view.rvVideoJd.getChildCount() == 2);

        click(view.rvVideoJd.getChildAt(1));
        Intent play = TestServer.nextStarted(a);
        // The player is started with the tapped video's id, the second in the video-JD list.
        assertEquals("vjdVid00002", play.getStringExtra(YoutubePlayerActivity.VIDEO_ID));

        YoutubePlayerActivity p = TestServer.launch(YoutubePlayerActivity.class, play);
        View player = p.getWindow().getDecorView();
        // The player shows the title of the video it was started with.
        waitFor(() -> showsText(player, "Telecaller: what the job is like"));
        // The player's binding is found from the youtube_player view in the same way as the list
        // screen's.
        ActivityYoutubePlayerBinding binding = android.databinding.DataBindingUtil.findBinding(
                player.findViewById(com.brasator.candidate.R.id.youtube_player));
        RecyclerView recommended = binding.rvRecommended;
        RecyclerView youMayLike = binding.rvFeatured;
        // Recommended videos and the featured list reused as "you may like" are loaded separately
        // from the list screen's.
        waitFor(() -> rows(recommended) == 1 && rows(youMayLike) == 2);
    }
}
