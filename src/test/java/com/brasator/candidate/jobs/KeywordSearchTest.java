/*
 * Drives the keyword search screen against the test server. Typing a partial keyword should bring
 * the server's suggestions; tapping one picks it, and the search button should finish the screen
 * with the picked keywords as its result. A second case checks that, under the Hindi resource
 * qualifier, the fresh screen's only visible texts are its two button labels.
 */
package com.brasator.candidate.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.jobs.views.activities.KeywordSearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Typing shows the server's suggestions, a pick its related searches; the chosen keywords go back to the search. */
@RunWith(RobolectricTestRunner.class)
public class KeywordSearchTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own server
     * rule.
     */
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void typingShowsSuggestionsAndSearchReturnsTheChosenKeyword() {
        server.loginAs("u-core-1");
        KeywordSearchActivity a = TestServer.launch(KeywordSearchActivity.class);
        ((EditText) a.findViewById(R.id.et_job_role)).setText("deliv");
        TestServer.waitFor(() -> JobsScreens.shows(a, "Delivery Boy"));
        // Exactly one request for the typed prefix; a count above one would mean the text change
        // fired the lookup more than once.
        assertEquals(1, JobsScreens.requests(server, "GET api/v5/suggest/keyword/?q=deliv"));

        // The match is case-sensitive, so the typed "deliv" in the field does not match. tapRow
        // climbs from the matching text view to the nearest ancestor with a click listener and
        // clicks it.
        JobsScreens.tapRow(a, "Delivery");
        // the picked keyword's related searches (asked for as "q=Delivery,")
        TestServer.waitFor(() -> JobsScreens.find(a.findViewById(R.id.rv_suggestions), "Bike Delivery Partner") != null);
        a.findViewById(R.id.bt_search).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The result must carry a one-entry array under "keywords".
        assertArrayEquals(new String[]{"Delivery"}, shadowOf(a).getResultIntent().getStringArrayExtra("keywords"));
    }

    @Test
    @Config(qualifiers = "hi")
    public void inHindiTheButtonsSayHindiWords() {
        KeywordSearchActivity a = TestServer.launch(KeywordSearchActivity.class);
        // texts keeps only shown, non-empty text views in layout order, so this exact list means
        // nothing else visible on the screen has text.
        assertEquals(java.util.Arrays.asList("खोजें", "वापस"), JobsScreens.texts(a));
    }
}
