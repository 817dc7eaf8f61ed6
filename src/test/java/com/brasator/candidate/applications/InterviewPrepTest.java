/*
 * Logs in, opens interview prep with a playlist id and waits for the first video to be shown as
 * playing, with its title and formatted view count. It then taps the second list item and checks
 * that the title switches while the list still has two rows. Finally it taps share and checks that
 * the started chooser wraps a send intent whose text contains the chosen video's link.
 */
package com.brasator.candidate.applications;

import static com.brasator.candidate.applications.AppScreens.click;
import static com.brasator.candidate.applications.AppScreens.rows;
import static com.brasator.candidate.support.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.interviewprep.views.activities.InterviewPrepActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Interview prep plays the playlist's videos; choosing one plays it; share sends its link. */
@RunWith(RobolectricTestRunner.class)
public class InterviewPrepTest {

    /**
     * Passed unchanged as the PLAYLIST_ID extra; the served playlist holds two videos.
     */
    private static final String PLAYLIST = "PLmwCCDGYHJJcdhG9PRSlJDt2YsR2gCPrw";

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void choosingAVideoPlaysItAndShareSendsItsLink() {
        server.loginAs("u-core-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterviewPrepActivity.class)
                .putExtra(InterviewPrepActivity.PLAYLIST_ID, PLAYLIST);
        InterviewPrepActivity a = TestServer.launch(InterviewPrepActivity.class, intent);
        View root = a.getWindow().getDecorView();
        TextView title = root.findViewById(R.id.tv_video_title);
        RecyclerView list = root.findViewById(R.id.rv_interview_prep);
        // The first video is shown as playing as soon as the screen opens, with no tap.
        waitFor(() -> title.getText().toString().startsWith("How to answer"));
        // The raw view count arrives already formatted as "15.2K Views".
        assertEquals("15.2K Views", ((TextView) root.findViewById(R.id.tv_video_views)).getText().toString());
        // Waiting for two laid-out children, not just two items, makes getChildAt(1) below
        // non-null.
        waitFor(() -> rows(list) == 2 && list.getChildCount() == 2);

        click(list.getChildAt(1));
        waitFor(() -> title.getText().toString().startsWith("Questions to ask"));
        // Playing another video does not change the list; it still holds both items.
        assertEquals(2, rows(list));

        click(root.findViewById(R.id.tv_share));
        Intent chooser = TestServer.nextStarted(a);
        // Share goes through a system chooser; the actual send intent is the chooser's
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The link is for the video chosen by the tap, not the first one played.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://youtu.be/prepVid0003"));
    }
}
