/*
 * Declares the network calls for the refer-and-earn and wallet features. Each returns an
 * Observable of the raw Retrofit Response, so callers such as MyWalletUseCase decide how to treat
 * status codes and missing bodies.
 */
package com.brasator.candidate.ui.referandearn.presenters;

import com.brasator.candidate.domain.base.Repository;
import com.brasator.candidate.ui.referandearn.models.AccountOverviewDO;
import com.brasator.candidate.ui.referandearn.models.ContactListDO;
import com.brasator.candidate.ui.referandearn.models.RedeemPaytmModel;
import com.brasator.candidate.ui.referandearn.models.ReferralListDO;
import com.brasator.candidate.ui.referandearn.models.ReferredJobListDO;
import com.brasator.candidate.ui.referandearn.models.WalletTransactionListDO;

import retrofit2.Response;

import rx.Observable;

public interface ReferAndEarnRepository extends Repository {

    Observable<Response<ReferredJobListDO>> getReferralJobs();

    /**
     * The String overloads take a complete address rather than a path built from ids, which
     * ReferAndEarnDataRepository passes to getFrom.
     */
    Observable<Response<ReferredJobListDO>> getReferralJobs(String url);

    Observable<Response<ReferralListDO>> getReferredCandidates(final int limit);

    Observable<Response<ReferralListDO>> getReferredCandidates(final String url);

    Observable<Response<AccountOverviewDO>> getAccountOverview();

    Observable<Response<WalletTransactionListDO>> getTransactionList();

    Observable<Response<ContactListDO>> getContacts();

    Observable<Response<RedeemPaytmModel>> requestRedeem(String mobile, Integer amount);

    /**
     * Returns a list type even for a single id, because the implementation runs a filtered
     * referrals query rather than fetching one object.
     */
    Observable<Response<ReferralListDO>> getReferredCandidate(String id);
}
