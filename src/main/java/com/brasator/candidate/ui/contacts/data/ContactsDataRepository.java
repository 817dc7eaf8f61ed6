/*
 * Builds the candidate contacts requests on NetworkService: listing contacts, paging them with an
 * optional modified-since filter, uploading contact details and posting a job referral. Paths are
 * formatted from the candidate id on each call, so a change in Auth takes effect on the next
 * request. The paged call reads the alreadySynced preference to decide whether the date filter is
 * sent.
 */
package com.brasator.candidate.ui.contacts.data;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.elasticfilter.ElasticFilter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;

/**
 * Calls the candidate contacts endpoints. Every request carries auth.getAuthMap(), and the
 * candidate id is auth's.
 */
public class ContactsDataRepository implements ContactsRepository {
    private final Auth auth;
    private final NetworkService networkService;
    private final SharedPrefService sharedPrefService;

    @Inject
    public ContactsDataRepository(Auth auth, NetworkService networkService, SharedPrefService sharedPrefService) {
        this.auth = auth;
        this.networkService = networkService;
        this.sharedPrefService = sharedPrefService;
        // Writes the campaignId preference each time a repository is constructed, replacing any
        // value stored earlier.
        sharedPrefService.storeValue("campaignId", "YOUR_CAMPAIGN_ID");
    }

    @Override
    public Observable<Response<ContactsListDO>> getContacts() {
        String candidateId = auth.getCandidateId();
        // With a candidate id of 42 this gives api/v4/candidate/42/contacts/.
        String path = String.format("api/v4/candidate/%s/contacts/", candidateId);
        return networkService.get(ContactsListDO.class, path, auth.getAuthMap());
    }

    @Override
    public Observable<Response<ContactsListDO>> getContacts(int offset, int limit, String date) {
        String candidateId = auth.getCandidateId();
        String path = String.format("api/v4/candidate/%s/contacts/", candidateId);
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("offset", String.valueOf(offset));
        queryMap.put("limit", String.valueOf(limit));

        // The filter is built from the ContactsSyncFilter annotations for the given date on every
        // call, even when the preference check below leaves it out.
        ContactsSyncFilter contactsSyncFilter = ElasticFilter.getInstance().create(ContactsSyncFilter.class);
        String filter = contactsSyncFilter.getFilter(date);

        // The flag defaults to false when never stored. Until then the request carries only offset
        // and limit, for example offset=0 and limit=100 for a first page, with no date filter.
        boolean isInitialContactSynced = sharedPrefService.retrieveValue("alreadySynced", false);
        if (isInitialContactSynced) {
            queryMap.put("filter", filter);
        }

        return networkService.getWithQueries(ContactsListDO.class, path, queryMap, auth.getAuthMap());
    }

    @Override
    public Observable<Response<Object>> uploadContacts(List<ContactsUploadDO> contactsUploadDO) {
        return networkService.put(Object.class, "api/v4/candidate/upload_contact_details/", auth.getAuthMap(), contactsUploadDO);
    }

    @Override
    public Observable<Response<ReferralDO>> referCandidate(ReferralDO referralDO) {
        String candidateId = auth.getCandidateId();
        String path = String.format("api/v4/candidate/%s/refer_on_job/", candidateId);
        return networkService.post(ReferralDO.class, path, auth.getAuthMap(), referralDO);
    }
}
