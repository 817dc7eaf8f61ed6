/*
 * Exposes the contact list to the UI as LiveData driven by a search query, and passes contact
 * detail, upload and referral calls straight through to the injected use case. Each query pushed
 * through setQuery is wrapped in % wildcards unless it is empty. switchMap then swaps the use
 * case's contact stream for the newest query and drops the previous one. The LiveData is built
 * lazily on first request and then reused, so every observer shares one pipeline.
 */
package com.brasator.candidate.ui.contacts.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.LiveDataReactiveStreams;
import android.arch.lifecycle.ViewModel;

import com.brasator.candidate.ui.contacts.data.ContactDetailEntity;
import com.brasator.candidate.ui.contacts.data.ContactEntity;
import com.brasator.candidate.ui.contacts.data.ContactsUploadDO;
import com.brasator.candidate.ui.contacts.data.ContactsUseCase;
import com.brasator.candidate.ui.contacts.data.ReferralDO;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;

public class ContactsViewModel extends ViewModel {

    /**
     * Holds only the latest query and starts with none, so the list emits nothing until setQuery
     * has been called at least once.
     */
    private final BehaviorSubject<String> queryFlowable = BehaviorSubject.create();

    private final ContactsUseCase useCase;

    /**
     * Stays null until the first getListLiveData call and is reused after that.
     */
    private LiveData<List<ContactEntity>> listLiveData;

    @Inject
    public ContactsViewModel(ContactsUseCase useCase) {
        this.useCase = useCase;
    }

    /**
     * The subject replays the latest query, so a query pushed before the LiveData has an active
     * observer is applied once it becomes active. A null query throws in the mapping below.
     */
    public void setQuery(String query) {
        queryFlowable.onNext(query);
    }

    public LiveData<List<ContactEntity>> getListLiveData() {

        if (listLiveData == null) {
            // Example: "ann" becomes "%ann%", while an empty query stays empty and selects the
            // unfiltered list below.
            listLiveData = LiveDataReactiveStreams.fromPublisher(queryFlowable.map(s -> {
                if (!s.equals("")) {
                    return "%" + s + "%";
                } else {
                    return "";
                }
            }).toFlowable(BackpressureStrategy.MISSING)
                    .switchMap(query -> {
                        if (query.equals("")) {
                            return useCase.getContacts();
                        } else {
                            return useCase.getQueriedContacts(query);
                        }
                    }));
        }

        return listLiveData;
    }

    public void addContacts(List<ContactsUploadDO> feeds) {
        useCase.uploadContacts(feeds);
    }

    public Single<List<ContactDetailEntity>> getContactDetailsSingle(String contactId) {
        return useCase.getContactDetailsSingle(contactId);
    }

    public Flowable<List<ContactDetailEntity>> getContactDetails(String contactId) {
        return useCase.getContactDetails(contactId);
    }

    public Flowable<ReferralDO> referCandidate(ReferralDO referralDO) {
        return useCase.referCandidate(referralDO);
    }
}
