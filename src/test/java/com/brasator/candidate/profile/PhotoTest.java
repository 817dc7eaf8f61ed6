/*
 * Follows a photo picked from the gallery through the upload and profile update on the test server
 * to the profile header. pickPhoto grants storage permission and copies a 16x16 single-colour PNG
 * to a temporary file. It then opens the image selector, taps its gallery option and answers the
 * ACTION_PICK request with that file's uri. shows16 judges the header by a bitmap 16 pixels wide.
 * The NATIVE graphics mode gives decoded bitmaps their real pixels, so the test can check their
 * colour.
 */
package com.brasator.candidate.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.ImageView;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** A photo picked from the gallery is uploaded, becomes the user's photo and the header shows it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTest {

    @Rule
    public final TestServer server = new TestServer();
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aPhotoFromTheGalleryIsUploadedAndShown() throws Exception {
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        pickPhoto(profile);
        // Polls until users/u-core-1 gains a photo field before checking the upload.
        TestServer.waitFor(() -> server.record("users", "u-core-1").has("photo"));

        assertEquals(1, server.api().collection("photos").size());
        // The stored photo url ends with the picked file's name, me.png.
        assertTrue(server.record("users", "u-core-1").get("photo").getAsString().endsWith("/me.png"));
        assertTrue(server.api().log.contains("PUT api/v4/photo_upload/"));

        // the header loads the new photo from the server's url for it (Picasso hands its results on after 200 ms)
        ImageView header = profile.findViewById(R.id.iv_profile);
        // Each poll advances the main looper by 100 ms so that delayed deliveries run, then checks
        // for the 16-pixel bitmap.
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shows16(header);
        });
        Bitmap shown = ((BitmapDrawable) header.getDrawable()).getBitmap();
        // Pixel (8, 8) lies inside the 16x16 image, so it must carry the file's single colour.
        assertEquals(0xFF43A047, shown.getPixel(8, 8));
        // The log holds a GET for the stored photo url with the base url cut off, so the header
        // loaded the image from the server.
        assertTrue(server.api().log.contains("GET " + server.record("users", "u-core-1").get("photo").getAsString()
                .substring(server.api().baseUrl().length())));
    }

    // The photo uploads but the profile update that stores it fails: the header does not show it.
    @Test
    public void aPhotoTheProfileUpdateFailsToStoreIsNotShown() throws Exception {
        CandidateProfileActivity profile = ProfileViewTest.openProfile(server);
        // Removing the candidate record makes the PATCH that stores the photo fail after the
        // upload.
        server.api().collection("candidates").remove(server.record("candidates", "c-core-1"));
        pickPhoto(profile);
        TestServer.waitFor(() -> server.api().log.contains("PATCH api/v4/candidate/c-core-1/"));

        ImageView header = profile.findViewById(R.id.iv_profile);
        // Twenty rounds of 100 ms looper time plus a 50 ms real sleep give 2 s of looper time in
        // all, well past 200 ms, before the header is checked.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertFalse(shows16(header));
    }

    private static boolean shows16(ImageView header) {
        // True only for a BitmapDrawable 16 pixels wide; any other drawable, or none, gives false.
        return header.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) header.getDrawable()).getBitmap().getWidth() == 16;
    }

    private void pickPhoto(CandidateProfileActivity profile) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File photo = new File(folder.getRoot(), "me.png");
        Files.copy(new File("src/test/resources/photo.png").toPath(), photo.toPath());   // 16x16, all 0xFF43A047
        Screens.click(profile, R.id.iv_profile);
        DialogFragment selector = (DialogFragment) profile.getSupportFragmentManager()
                .findFragmentByTag(ImageSelectorDialogueFragment.class.getName());
        selector.getDialog().findViewById(R.id.iv_gallery).performClick();
        TestServer.idle();

        // The gallery tap must have started an ACTION_PICK for result, and its request code is
        // passed back so the result reaches the same handler.
        ShadowActivity.IntentForResult picker = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        shadowOf(profile).callOnActivityResult(picker.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }
}
