/*
 * Checks how the app handles incoming links and the install referrer, and how resume files are
 * shared. Each link goes through open, which asserts that the manifest routes the view intent to
 * DeepLinkActivity, creates it, and returns the intent it started. assertOpens then checks the
 * target screen. The referrer tests hand broadcasts straight to the two receivers and read the
 * stored campaign, and one follows it into the next password sign-in's request body. The last test
 * picks a file on the resume screen and checks that the viewer receives a content URI from the
 * file provider.
 */
package com.brasator.candidate.morenotify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.DeepLinkActivity;
import com.brasator.candidate.app.InstallReferrerBroadcastReciever;
import com.brasator.candidate.app.UTMBroadCastReceiver;
import com.brasator.candidate.data.CandidateFileProvider;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.contacts.activities.ContactsActivity;
import com.brasator.candidate.ui.jobs.views.activities.JobDetailsActivity;
import com.brasator.candidate.ui.jobs.views.activities.JobSearchActivity;
import com.brasator.candidate.ui.matchingjobs.views.activities.MatchingJobsActivity;
import com.brasator.candidate.ui.newAuth2.views.activities.AuthenticationActivity;
import com.brasator.candidate.ui.resume.ResumeUploadActivity;
import com.brasator.candidate.ui.resume.ResumeUploadFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Deep links, the install referrer and the resume file provider. */
@RunWith(RobolectricTestRunner.class)
public class LinksAndReferrerTest {

    /**
     * JUnit builds a new test instance, and so a new server rule, for each test.
     */
    @Rule public final TestServer server = new TestServer();

    /** Opens the link as a browser or a notification would, and returns what DeepLinkActivity started. */
    private static Intent open(String link) {
        // The same view intent a browser or a notification would send.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // the manifest routes the link to DeepLinkActivity
        assertEquals(DeepLinkActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(view, 0).activityInfo.name);
        // Only create is run: the activity must pick its target and finish during onCreate, with
        // no later lifecycle step.
        DeepLinkActivity a = Robolectric.buildActivity(DeepLinkActivity.class, view).create().get();
        // It finishes whether or not it recognised the link.
        assertTrue(a.isFinishing());
        // This is null when nothing was started, which anUnknownLinkIsRefused relies on.
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent started) {
        // Checked first, so that a refused link fails with a clear assertion rather than a
        // NullPointerException on getComponent.
        assertNotNull(started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void linksOpenTheirScreensWithTheirParameters() {
        // The job id and the action come from the path segments after the title slug: "123" and
        // "apply" here.
        Intent job = open("https://www.jobportal.example/candidate-zone/job/delivery-boy/123/apply/");
        assertOpens(JobDetailsActivity.class, job);
        assertEquals("123", job.getStringExtra("jobId"));
        assertEquals("apply", job.getStringExtra("action"));

        // A link on a custom scheme yields the job id the same way.
        assertEquals("77", open("app://deeplinks.example/job/driver/77/").getStringExtra("jobId"));

        // the loader tries s/{slug}/ before s/{keyword}-jobs-in-{location}/, so these take the keyword and location forms
        Intent search = open("https://m.jobportal.example/s/driver-jobs/");
        assertOpens(JobSearchActivity.class, search);
        assertEquals("driver", search.getStringExtra("keyword"));
        Intent inPune = open("https://m.jobportal.example/s/jobs-in-pune/");
        assertOpens(JobSearchActivity.class, inPune);
        assertEquals("pune", inPune.getStringExtra("location"));
        // With both a keyword and a location, the whole segment is passed on as the slug instead.
        assertEquals("driver-jobs-in-pune", open("https://m.jobportal.example/s/driver-jobs-in-pune/").getStringExtra("slug"));

        assertOpens(MatchingJobsActivity.class, open("https://www.jobportal.example/candidate-zone/matching-jobs/"));
        // A profile path on another host, over plain http, also opens matching jobs.
        assertOpens(MatchingJobsActivity.class, open("http://beta.jobportal-staging.example/candidate-zone/profile/"));

        Intent reset = open("https://www.jobportal.example/password/reset/?username=kiran.patil%40example.com&hash_code=h1");
        assertOpens(AuthenticationActivity.class, reset);
        // The query's percent-encoded at-sign must arrive decoded in the username extra.
        assertEquals("kiran.patil@example.com", reset.getStringExtra("username"));
        assertEquals("h1", reset.getStringExtra("hash_code"));
        // An email verification token link also lands on the authentication screen.
        assertOpens(AuthenticationActivity.class, open("https://www.jobportal.example/verify/email/?token=t1"));

        assertOpens(ContactsActivity.class, open("https://www.jobportal.example/contacts/"));
    }

    @Test
    public void aSearchLinkSearchesItsKeywordInItsCity() throws Exception {
        server.loginAs("u-core-1");
        // The intent the link started is passed to launch, so the search screen starts with the
        // extras taken from the slug.
        JobSearchActivity a = TestServer.launch(JobSearchActivity.class, open("https://m.jobportal.example/s/telecaller-jobs-in-pune/"));
        TestServer.waitFor(() -> ((RecyclerView) a.findViewById(R.id.rv_jobs)).getChildCount() > 0);
        // The test then requires the logged call's text to hold the JSON terms and locations from
        // the link.
        String call = server.lastRequest("GET api/v5/search/jobs/"); // the search call
        assertTrue(call, call.contains("\"terms\":\"telecaller\"") && call.contains("\"locations\":\"pune\""));
        // The location label shows the city capitalised, while the request carries it lower-case.
        assertEquals("Pune", ((TextView) a.findViewById(R.id.location)).getText().toString());
        assertEquals("Telecaller", ((TextView) ((RecyclerView) a.findViewById(R.id.rv_jobs)).getChildAt(0)
                .findViewById(R.id.tv_job_title)).getText().toString()); // job 103, Pune's only telecaller job
    }

    @Test
    public void anUnknownLinkIsRefused() {
        // No screen is started for a path the router does not know.
        assertNull(open("https://www.jobportal.example/no/such/page/"));
    }

    @Test
    public void installReferrerStoresTheCampaignForTheNextSignIn() {
        Application app = RuntimeEnvironment.getApplication();
        // As the store sends it, the referrer is percent-encoded once; the second receiver is
        // given a decoded copy instead.
        Intent referrer = new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source%3Dnewspaper%26utm_medium%3Dprint%26utm_campaign%3Dspring");
        // both receivers get the store's broadcast
        assertEquals(2, app.getPackageManager().queryBroadcastReceivers(
                new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName()), 0).size());
        // Calling onReceive directly runs each receiver at once, with no broadcast round trip.
        new UTMBroadCastReceiver().onReceive(app, referrer);
        // This copy has no utm_medium, so the medium checked after sign-in depends on the first
        // receiver's encoded input.
        new InstallReferrerBroadcastReciever().onReceive(app,
                new Intent(referrer).putExtra("referrer", "utm_source=newspaper&utm_campaign=spring"));

        // Both receivers were handed the same campaign; it is stored under ga_campaign in the
        // my_prefs file.
        assertEquals("spring", app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getString("ga_campaign", null));

        // the next sign-in sends the campaign (what it sent, as the network stack's Chuck recorded it)
        AuthenticationActivity signIn = TestServer.launch(AuthenticationActivity.class);
        ((android.widget.EditText) signIn.findViewById(R.id.username)).setText("ravi.kumar@example.com");
        signIn.findViewById(R.id.bt_continue).performClick();
        // The password field appears only after continue has recognised the username.
        TestServer.waitFor(() -> signIn.findViewById(R.id.et_password) != null);
        ((android.widget.EditText) signIn.findViewById(R.id.et_password)).setText("ravi@1234");
        signIn.findViewById(R.id.bt_login).performClick();
        // A successful sign-in finishes the authentication screen.
        TestServer.waitFor(signIn::isFinishing);
        // Queries the network inspector's recorded transactions, keeping only those sent to the
        // password login path.
        android.database.Cursor sent = app.getContentResolver().query(com.readystatesoftware.chuck.internal.data.ChuckContentProvider.TRANSACTION_URI,
                null, "path = ?", new String[]{"/api/v4/password_login/"}, null);
        // At least one login request must have been recorded.
        assertTrue(sent.moveToFirst());
        // The recorded requestBody column is parsed as JSON, and its marketing_source object holds
        // the campaign fields.
        com.google.gson.JsonObject source = new com.google.gson.JsonParser().parse(sent.getString(sent.getColumnIndex("requestBody")))
                .getAsJsonObject().getAsJsonObject("marketing_source");
        assertEquals("newspaper", source.get("utm_source").getAsString());
        assertEquals("print", source.get("utm_medium").getAsString());
        assertEquals("spring", source.get("utm_campaign").getAsString());
    }

    @Test
    public void aReferrerTermWithABarePercentSignStillStoresTheCampaign() {
        Application app = RuntimeEnvironment.getApplication();
        // Only the term is malformed; the campaign after it is well formed.
        new InstallReferrerBroadcastReciever().onReceive(app, new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_term=50%off&utm_campaign=spring"));
        // the term does not decode and is skipped; the receiver goes on to the campaign
        assertEquals("spring", app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getString("ga_campaign", null));
    }

    @Test
    public void resumeFilesAreSharedThroughTheFileProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The fragment's constant must equal the string resource, and the package manager must
        // resolve that authority to CandidateFileProvider, so URIs built with it reach that
        // provider.
        assertEquals(ResumeUploadFragment.AUTHORITAH, app.getString(R.string.file_provider_authority));
        assertEquals(CandidateFileProvider.class.getName(),
                app.getPackageManager().resolveContentProvider(ResumeUploadFragment.AUTHORITAH, 0).name);
        // the Downloads folder of external storage (on a phone the same folder as the public Downloads directory)
        File downloads = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        // mkdirs is needed because the folder need not exist in the test's storage.
        downloads.mkdirs();
        File resume = new File(downloads, "resume.pdf");
        try (FileOutputStream out = new FileOutputStream(resume)) {
            // A few PDF header bytes are enough; the file's contents are never checked.
            out.write("%PDF-1.4".getBytes("UTF-8"));
        }
        // the resume screen: the file picked from the device, then a tap on its name opens a viewer
        server.loginAs("u-auth-6");
        // The storage permissions are granted before launch, so the screen finds them already
        // held.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        ResumeUploadActivity screen = TestServer.launch(ResumeUploadActivity.class);
        // This tap starts an activity for result. Its request code is read back below, so the
        // faked pick answers the right request.
        screen.findViewById(R.id.rl_upload_from_device).performClick();
        TestServer.idle();
        // Delivers the file URI as if the user had picked it from the device.
        shadowOf(screen).callOnActivityResult(shadowOf(screen).getNextStartedActivityForResult().requestCode,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(resume)));
        TestServer.idle();
        // A tap on the shown file name starts the viewer.
        screen.findViewById(R.id.tv_warning_info).performClick();
        TestServer.idle();
        // The started intent wraps the viewer in EXTRA_INTENT, as a chooser does; the inner intent
        // carries the data URI.
        Intent viewer = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = viewer.getData();
        // The file URI has been turned into a content URI on the provider's authority, ending in
        // the file's name.
        assertEquals("content", uri.getScheme());
        assertEquals(ResumeUploadFragment.AUTHORITAH, uri.getAuthority());
        assertEquals("resume.pdf", uri.getLastPathSegment());
    }
}
