/*
 * Robolectric tests of the two contact jobs, "contactsSync" and "addContacts". Each test logs in
 * as the refer user and launches ContactsActivity, which schedules the sync, then runs it through
 * ContactJobs.runScheduled. The sync is checked through the Room database and shared preferences.
 * The import is checked on the server and in the list, after a fake phone book is registered, the
 * permission is granted and the import is clicked. A fresh JobManager before each test keeps a job
 * creator from an earlier test's app from handling these jobs.
 */
package com.brasator.candidate.refer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.widget.RecyclerView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.contacts.activities.ContactsActivity;
import com.brasator.candidate.ui.contacts.data.ContactDetailEntity;
import com.brasator.candidate.ui.contacts.data.ContactEntity;
import com.brasator.candidate.ui.contacts.data.ContactsDAO;
import com.google.gson.JsonObject;

import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The contact jobs, "contactsSync" and "addContacts". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class ContactJobsTest {

    @Rule
    public final TestServer server = new TestServer();

    /**
     * This runs before each test because the library keeps its manager across tests, while each
     * test gets a new app.
     */
    @Before
    public void freshJobManager() {
        ContactJobs.freshJobManager();
    }

    @Test
    public void syncSavesTheUploadedContactsInTheLocalDatabase() {
        server.loginAs("u-refer-1");
        TestServer.launch(ContactsActivity.class);

        ContactJobs.runScheduled("contactsSync");
        SharedPrefService prefs = CandidateApp.component().getSharedPrefService();
        // The defaults make a missing key count as not done: alreadySynced defaults to false and
        // syncing to true.
        TestServer.waitFor(() -> prefs.retrieveValue("alreadySynced", false) && !prefs.retrieveValue("syncing", true));

        ContactsDAO dao = CandidateApp.component().provideRoomDataBase().contactsDAO();
        List<ContactEntity> contacts = dao.getContacts().blockingFirst();
        // The two contacts come back ordered by first name, so the non-user contact is first and
        // the app user second.
        assertEquals(2, contacts.size());                 // ordered by first name
        assertEquals("Amit", contacts.get(0).getFirstName());
        assertFalse(contacts.get(0).isAjUser());
        assertTrue(contacts.get(1).isAjUser());
        // The single is subscribed on the io scheduler so that blockingGet does not run the
        // database query on the test's main thread.
        List<ContactDetailEntity> details = dao.getContactsSingle(contacts.get(0).getId())
                .subscribeOn(Schedulers.io()).blockingGet();
        // That contact has two detail rows, which the test expects the sync to save alongside the
        // contact.
        assertEquals(2, details.size());
        assertFalse(prefs.retrieveValue("lastsynced", "").isEmpty());
    }

    @Test
    public void aSyncWhileTheServerIsDownEndsAndTheStoredContactsShow() {
        server.loginAs("u-refer-1");
        TestServer.launch(ContactsActivity.class);
        ContactJobs.runScheduled("contactsSync");
        // The first sync fills the database; stopping the server makes the second sync fail its
        // requests.
        server.api().stop();

        ContactsActivity again = TestServer.launch(ContactsActivity.class);
        ContactJobs.runScheduled("contactsSync");
        RecyclerView list = again.findViewById(R.id.rv_contacts);
        // The contact shown here can only come from the database, since the server is down, so the
        // list falls back to stored rows.
        TestServer.waitFor(() -> Views.text(list).contains("Kavya Nair"));
    }

    @Test
    public void addContactsUploadsThePhoneBookAndTheListFills() {
        // The second person has no email and a spaced number without a country code, covering the
        // optional email row and number clean-up.
        ContactJobs.phoneBook(new String[]{"Ravi Kumar", "+91 98765 00002", "ravi.kumar@example.com"},
                new String[]{"Gita Menon", "98333 22222"});
        // The grant must come before the import, which reads the phone book.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        server.loginAs("u-refer-1");
        ContactsActivity activity = TestServer.launch(ContactsActivity.class);
        ContactJobs.runScheduled("contactsSync");

        // Clicking import schedules "addContacts", which only runs below, when runScheduled starts
        // it.
        activity.findViewById(R.id.bt_import).performClick();
        TestServer.idle();
        ContactJobs.runScheduled("addContacts");

        // Four contacts for the owner means the two from earlier plus the two from the phone book.
        TestServer.waitFor(() -> server.api().where("contacts", "owner", "c-refer-1").size() == 4);
        JsonObject gita = server.api().where("contacts", "first_name", "Gita").get(0);
        // "98333 22222" is uploaded as "9833322222", with the spaces removed.
        assertEquals("9833322222", gita.get("contact").getAsString());
        RecyclerView list = activity.findViewById(R.id.rv_contacts);
        TestServer.waitFor(() -> Views.text(list).contains("Gita Menon") && Views.text(list).contains("Ravi Kumar"));
    }
}
