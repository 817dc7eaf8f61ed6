/*
 * Declares the contacts network calls. Each returns an RxJava 1 Observable of a Retrofit Response,
 * so callers see the HTTP status along with the parsed body. These are separate from the RxJava 2
 * types used by the local database layer.
 */
package com.brasator.candidate.ui.contacts.data;

import com.brasator.candidate.domain.base.Repository;

import java.util.List;

import retrofit2.Response;

import rx.Observable;

public interface ContactsRepository extends Repository {
    Observable<Response<ContactsListDO>> getContacts();
    Observable<Response<ContactsListDO>> getContacts(int offset, int limit, String date);
    Observable<Response<Object>> uploadContacts(List<ContactsUploadDO> contactsUploadDO);
    Observable<Response<ReferralDO>> referCandidate(ReferralDO referralDO);
}
