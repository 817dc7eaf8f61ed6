/*
 * Test surroundings for the contact jobs: a reset of the job library's process-wide JobManager, a
 * way to run a scheduled job as the system would, and a fake contacts provider. freshJobManager
 * must run before the app schedules anything, and phoneBook before anything queries contacts.
 * runScheduled starts the library's exact-alarm service once per pending request for a tag, then
 * polls until no request is pending and every job for the tag is finished. PhoneBook serves a
 * static array of people as ContactsContract Data rows, filling only the projected columns.
 */
package com.brasator.candidate.refer;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.brasator.candidate.support.TestServer;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.v14.PlatformAlarmServiceExact;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** The contact jobs' surroundings: the phone book and the job service. */
public final class ContactJobs {
    private ContactJobs() {
    }

    /**
     * Drops the job manager of an earlier test of the class: the library keeps one a process, with
     * the job creator (and so the server address) of the app that created it; each test's app is
     * a new process.
     */
    static void freshJobManager() {
        try {
            // The singleton is held in a private static field, so it is read by reflection. A
            // missing field or method becomes an AssertionError, failing the test instead of
            // leaving a stale manager.
            Field instance = JobManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            // On the first test of a run there is no manager yet, so nothing is destroyed.
            if (instance.get(null) != null) {
                Method destroy = JobManager.class.getDeclaredMethod("destroy");
                destroy.setAccessible(true);
                destroy.invoke(instance.get(null));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the job the app scheduled under the tag, through the library's job service, as the system would. */
    static void runScheduled(String tag) {
        Set<JobRequest> requests = JobManager.instance().getAllJobRequestsForTag(tag);
        // Failing here beats polling: with no request, the wait below would pass at once and the
        // test would go on as if the job had run.
        if (requests.isEmpty()) {
            throw new AssertionError("no job scheduled for " + tag);
        }
        Context context = RuntimeEnvironment.getApplication();
        // Each request gets its own service instance, started with an intent that carries that
        // request's job id.
        for (JobRequest request : requests) {
            Robolectric.buildService(PlatformAlarmServiceExact.class,
                    PlatformAlarmServiceExact.createIntent(context, request.getJobId(), null))
                    .create().startCommand(0, 1);
        }
        // allMatch on an empty stream is true, so the wait ends once the tag's requests are gone
        // and any started jobs have finished.
        TestServer.waitFor(() -> JobManager.instance().getAllJobRequestsForTag(tag).isEmpty()
                && JobManager.instance().getAllJobsForTag(tag).stream().allMatch(j -> j.isFinished()));
    }

    /** The phone book: Android's contacts provider with the given people ({name, mobile, email}). */
    public static void phoneBook(String[]... people) {
        // The array is static because Robolectric constructs the provider itself. It must be set
        // before registration so the first query already sees it, and each call replaces the
        // previous list.
        PhoneBook.people = people;
        // Registering under ContactsContract.AUTHORITY routes the app's contacts queries to
        // PhoneBook instead of the real provider.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
    }

    public static class PhoneBook extends ContentProvider {
        /**
         * It starts empty, so a query before phoneBook is given people returns a cursor with no
         * rows.
         */
        static String[][] people = new String[0][];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Each person gets one id, starting at 1, shared by all of that person's rows so they
            // group as one contact.
            long id = 1;
            for (String[] p : people) {
                // The name is split on single spaces. "Ravi Kumar" gives given name Ravi and
                // family name Kumar; a one-word name fills both with that word.
                String[] names = p[0].split(" ");
                add(cursor, projection, id, p[0], ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, p[0], names[0], names[names.length - 1]);
                // The mobile is stored as given, spaces and +91 included; DATA2 "2" is
                // Phone.TYPE_MOBILE.
                add(cursor, projection, id, p[0], ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, p[1], "2", null);
                // Email is optional: a two-element array yields only the name and phone rows.
                // DATA2 "1" on the email row is Email.TYPE_HOME.
                if (p.length > 2) {
                    add(cursor, projection, id, p[0], ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, p[2], "1", null);
                }
                id++;
            }
            return cursor;
        }

        /**
         * Values follow the caller's projection order, so the row always matches the cursor's
         * columns; any column not listed here is null.
         */
        private static void add(MatrixCursor cursor, String[] projection, long id, String name, String mime, String data1, String data2, String data3) {
            List<Object> row = new ArrayList<>();
            for (String column : projection) {
                switch (column) {
                    case ContactsContract.Data.CONTACT_ID: row.add(id); break;
                    case ContactsContract.Data.DISPLAY_NAME: row.add(name); break;
                    case ContactsContract.Data.MIMETYPE: row.add(mime); break;
                    case ContactsContract.Data.DATA1: row.add(data1); break;
                    case ContactsContract.Data.DATA2: row.add(data2); break;
                    case ContactsContract.Data.DATA3: row.add(data3); break;
                    default: row.add(null);
                }
            }
            cursor.addRow(row);
        }

        @Override
        public String getType(Uri uri) {
            // The write methods change nothing and report nothing done: insert returns null, and
            // delete and update return 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
