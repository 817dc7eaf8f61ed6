package com.brasator.candidate.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.profile.views.activites.CandidateProfileActivity;
import com.brasator.candidate.ui.profile.views.fragments.ImageSelectorDialogueFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

/** Job 2: a photo picked from the gallery is uploaded and becomes the user's photo. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

    @Rule
    public final TestServer server = new TestServer();
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aPhotoFromTheGalleryIsUploadedAndShown() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File photo = folder.newFile("me.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0x00, 0x01, 0x02});
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);

        Screens.click(profile, R.id.iv_profile);
        DialogFragment selector = (DialogFragment) profile.getSupportFragmentManager()
                .findFragmentByTag(ImageSelectorDialogueFragment.class.getName());
        selector.getDialog().findViewById(R.id.iv_gallery).performClick();
        TestServer.idle();

        ShadowActivity.IntentForResult picker = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        shadowOf(profile).callOnActivityResult(picker.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        TestServer.waitFor(() -> server.record("users", "u-core-1").has("photo"));

        assertEquals(1, server.api().collection("photos").size());
        assertTrue(server.record("users", "u-core-1").get("photo").getAsString().endsWith("/me.jpg"));
        assertTrue(server.api().log.contains("PUT api/v4/photo_upload/"));
    }
}
