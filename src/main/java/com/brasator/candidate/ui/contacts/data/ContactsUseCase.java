package com.brasator.candidate.ui.contacts.data;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.exceptions.CustomException;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.ExecutionThreadReactivex;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThreadReactiveX;
import com.brasator.candidate.ui.referandearn.ReferralEscrowExistsException;
import com.brasator.candidate.utils.DateUtil;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;

/**
 * Contacts: the local Room copy (read with RxJava 2) and the server calls (RxJava 1). A sync
 * saves every page the server sends to the DAO and keeps the prefs "syncing", "lastsynced" and
 * "alreadySynced" that the screens and the next sync read.
 */
public class ContactsUseCase extends UseCase<ContactsRepository> {

    private final ExecutionThreadReactivex executionThreadReactivex;
    private final PostExecutionThreadReactiveX postExecutionThreadReactiveX;
    private final ContactsDAO contactsDAO;
    private final SharedPrefService sharedPrefService;

    @Inject
    public ContactsUseCase(ExecutionThread executionThread, PostExecutionThread postExecutionThread,
                           ContactsRepository repository, ExecutionThreadReactivex executionThreadReactivex,
                           PostExecutionThreadReactiveX postExecutionThreadReactiveX, ContactsDAO contactsDAO,
                           SharedPrefService sharedPrefService) {
        super(executionThread, postExecutionThread, repository);
        this.executionThreadReactivex = executionThreadReactivex;
        this.postExecutionThreadReactiveX = postExecutionThreadReactiveX;
        this.contactsDAO = contactsDAO;
        this.sharedPrefService = sharedPrefService;
    }

    public Flowable<List<ContactEntity>> getContacts() {
        return local(contactsDAO.getContacts());
    }

    public Flowable<List<ContactEntity>> getQueriedContacts(String query) {
        return local(contactsDAO.getContacts(query));
    }

    /** Each contact comes with its details, so the list can tell app users apart. */
    private Flowable<List<ContactEntity>> local(Flowable<List<ContactEntity>> contacts) {
        return contacts.map(list -> {
            for (ContactEntity entity : list) {
                entity.setContactDetails(contactsDAO.getContactsSingle(entity.getId()).blockingGet());
            }
            return list;
        }).subscribeOn(executionThreadReactivex.getScheduler())
                .observeOn(postExecutionThreadReactiveX.getScheduler());
    }

    public Flowable<List<ContactDetailEntity>> getContactDetails(String contactId) {
        return contactsDAO.getContactDetails(contactId)
                .subscribeOn(executionThreadReactivex.getScheduler())
                .observeOn(postExecutionThreadReactiveX.getScheduler());
    }

    public Single<List<ContactDetailEntity>> getContactDetailsSingle(String contactId) {
        return contactsDAO.getContactsSingle(contactId)
                .subscribeOn(executionThreadReactivex.getScheduler())
                .observeOn(postExecutionThreadReactiveX.getScheduler());
    }

    /** Uploads the phone book, then syncs the server's list of contacts into the DAO. */
    public void uploadContacts(List<ContactsUploadDO> contacts) {
        sharedPrefService.storeValue("syncing", true);
        repository.uploadContacts(contacts)
                .switchMap(response -> {
                    if (response.isSuccessful()) {
                        String defaultDate = DateUtil.getCurrentTime(DateUtil.FORMAT_DATE_TIME);
                        return getContacts(0, 100, sharedPrefService.retrieveValue("lastsynced", defaultDate));
                    }
                    return Observable.<Response<ContactsListDO>>error(NetworkException.createInstance(response));
                })
                .subscribe(response -> {
                }, e -> {
                    Analytics.handleError(e);
                    sharedPrefService.storeValue("syncing", false);
                });
    }

    /**
     * A referral already held in escrow for this person (409) raises ReferralEscrowExistsException;
     * a refused one (400) a CustomException with the server's text.
     */
    public Flowable<ReferralDO> referCandidate(ReferralDO referralDO) {
        return RxJavaInterop.toV2Flowable(repository.referCandidate(referralDO)
                .switchMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        return Observable.just(response.body());
                    } else if (response.code() == 409) {
                        return Observable.error(new ReferralEscrowExistsException(getResponseErrorBody(response)));
                    } else if (response.code() == 400) {
                        return Observable.error(CustomException.create(getResponseErrorBody(response)));
                    }
                    return Observable.error(NetworkException.createInstance(response));
                }).compose(applySchedulers()));
    }

    /**
     * Fetches the contacts from offset on, page after page, and saves each page to the DAO. The
     * request runs on the subscriber's thread.
     */
    public Observable<Response<ContactsListDO>> getContacts(int offset, int limit, String date) {
        return page(offset, limit, date)
                .doOnSubscribe(() -> sharedPrefService.storeValue("syncing", true))
                .doOnCompleted(() -> {
                    sharedPrefService.storeValue("lastsynced", DateUtil.getCurrentTime(DateUtil.FORMAT_DATE_TIME));
                    sharedPrefService.storeValue("alreadySynced", true);
                })
                .doOnTerminate(() -> sharedPrefService.storeValue("syncing", false));
    }

    private Observable<Response<ContactsListDO>> page(int offset, int limit, String date) {
        return repository.getContacts(offset, limit, date)
                .concatMap(response -> {
                    if (!response.isSuccessful() || response.body() == null) {
                        return Observable.error(NetworkException.createInstance(response));
                    }
                    ContactsListDO body = response.body();
                    save(body);
                    if (body.size() > 0 && body.nextUrl() != null) {
                        return Observable.just(response).concatWith(page(offset + body.size(), limit, date));
                    }
                    return Observable.just(response);
                });
    }

    private void save(ContactsListDO body) {
        if (body.getObjects() == null) {
            return;
        }
        List<ContactDetailEntity> details = new ArrayList<>();
        for (ContactEntity entity : body.getObjects()) {
            boolean ajUser = false;
            if (entity.getContactDetails() != null) {
                for (ContactDetailEntity detail : entity.getContactDetails()) {
                    detail.parentContactId = entity.getId();
                    ajUser |= detail.getLinkedUserAccount() != null;
                    details.add(detail);
                }
            }
            entity.setAjUser(ajUser);
        }
        // details first: the contact list is read (with its details) as soon as the contacts change
        contactsDAO.insertContactDetails(details);
        contactsDAO.insertAll(body.getObjects());
    }
}
