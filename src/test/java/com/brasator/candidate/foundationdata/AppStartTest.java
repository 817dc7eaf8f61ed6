package com.brasator.candidate.foundationdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.authentication.models.CandidateListDO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/** Job 1: a signed-in user's requests reach the server with the user's token (the start itself: SplashActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void signedInUserReadsOwnCandidateFromServer() {
        String token = server.loginAs("u-core-1");

        assertTrue(CandidateApp.isLoggedIn());
        assertEquals("c-core-1", CandidateApp.candidateId());
        assertEquals("Bearer " + token, CandidateApp.component().auth().getAuthMap().get("Authorization"));

        Response<CandidateListDO> response = CandidateApp.component().provideRepo()
                .getCandidateDetails().toBlocking().first();
        assertTrue(response.isSuccessful());
        assertEquals("c-core-1", response.body().getObjects().get(0).getId());
        assertEquals("Kiran", response.body().getObjects().get(0).getSource().getUser().getFirstName());
    }
}
