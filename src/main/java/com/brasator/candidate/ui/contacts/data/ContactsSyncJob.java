/*
 * Runs as a background job that asks the server for the next page of contacts. It counts the rows
 * already in the local contact table and uses that count as the offset, with a page size of 100.
 * It passes the stored last sync time, or the current time when none is stored, and prints each
 * response to standard error.
 */
package com.brasator.candidate.ui.contacts.data;

import android.support.annotation.NonNull;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.utils.DateUtil;
import com.evernote.android.job.Job;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;

public class ContactsSyncJob extends Job {

    public static final String TAG = "contactsSync";
    private final ContactsUseCase contactsUseCase;
    private final ContactsDAO contactsDAO;
    private final SharedPrefService sharedPrefService;
    /**
     * Overwritten on each run with the number of locally stored contacts.
     */
    private int contactsCount;

    @Inject
    public ContactsSyncJob(ContactsUseCase contactsUseCase, SharedPrefService sharedPrefService, ContactsDAO contactsDAO) {
        this.contactsUseCase = contactsUseCase;
        this.sharedPrefService = sharedPrefService;
        this.contactsDAO = contactsDAO;
    }

    @Override
    @NonNull
    protected Result onRunJob(@NonNull Params params) {
        Flowable<List<ContactEntity>> queryFlowable = contactsDAO.getContacts();
        // retry() resubscribes with no limit on error, and blockingFirst waits for the first list
        // emitted, so the run is held until the table can be read. Only the list's size is kept.
        contactsCount = queryFlowable
                .retry()
                .blockingFirst()
                .size();

        // Used only when the lastsynced preference is absent, formatted with
        // DateUtil.FORMAT_DATE_TIME.
        String defaultDate = DateUtil.getCurrentTime(DateUtil.FORMAT_DATE_TIME);
        String date = sharedPrefService.retrieveValue("lastsynced", defaultDate);

        // For example, with 250 local rows this requests offset 250 and limit 100, the next page
        // after what is stored.
        Observable<Response<ContactsListDO>> contacts = contactsUseCase.getContacts(contactsCount, 100, date);
        contacts
                .retry(3)
                .subscribe(System.err::println, Analytics::handleError);

        // Every run reports SUCCESS. A failed request is tried up to 3 more times; the last error
        // goes to Analytics.handleError.
        return Result.SUCCESS;
    }
}
