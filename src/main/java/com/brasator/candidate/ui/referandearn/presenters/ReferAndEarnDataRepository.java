/*
 * Implements ReferAndEarnRepository by building request paths and query or body maps and handing
 * them to NetworkService, which returns Observables of Retrofit responses. Every method reads the
 * auth headers from Auth.getAuthMap() on each call. Most paths also embed the candidate id or the
 * referral account id, read from Auth at call time. The constructor builds a filter object from
 * the nested ReferredCandidateFilter interface, and that object is used to look up one referral by
 * id.
 */
package com.brasator.candidate.ui.referandearn.presenters;

import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.elasticfilter.ElasticFilter;
import com.brasator.candidate.elasticfilter.ElasticOperator;
import com.brasator.candidate.elasticfilter.Filter;
import com.brasator.candidate.elasticfilter.Operator;
import com.brasator.candidate.elasticfilter.OperatorType;
import com.brasator.candidate.elasticfilter.Statement;
import com.brasator.candidate.elasticfilter.Value;
import com.brasator.candidate.ui.referandearn.models.AccountOverviewDO;
import com.brasator.candidate.ui.referandearn.models.ContactListDO;
import com.brasator.candidate.ui.referandearn.models.RedeemPaytmModel;
import com.brasator.candidate.ui.referandearn.models.ReferralListDO;
import com.brasator.candidate.ui.referandearn.models.ReferredJobListDO;
import com.brasator.candidate.ui.referandearn.models.WalletTransactionListDO;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;

public class ReferAndEarnDataRepository implements ReferAndEarnRepository {

    private final NetworkService service;
    private final Auth auth;
    /**
     * Built once in the constructor from the annotated interface below. ElasticFilter supplies the
     * implementation that turns the annotations into the filter string.
     */
    private final ReferredCandidateFilter filter;

    @Inject
    public ReferAndEarnDataRepository(NetworkService service, Auth auth) {
        this.service = service;
        this.auth = auth;
        filter = ElasticFilter.getInstance().create(ReferredCandidateFilter.class);
    }

    @Override
    public Observable<Response<ReferredJobListDO>> getReferralJobs() {
        String path = "api/v4/candidate/" + auth.getCandidateId() + "/visible_campaigns/";
        HashMap<String, String> authMap = auth.getAuthMap();
        return service.get(ReferredJobListDO.class, path, authMap);
    }

    @Override
    public Observable<Response<AccountOverviewDO>> getAccountOverview() {
        String path = "api/v4/referral_account/"+auth.getReferralAccountId()+"/";
        HashMap<String, String> authMap = auth.getAuthMap();
        return service.get(AccountOverviewDO.class, path, authMap);
    }

    @Override
    public Observable<Response<WalletTransactionListDO>> getTransactionList() {
        HashMap<String, String> authMap = auth.getAuthMap();
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("limit", "100");
        return service.getWithQueries(WalletTransactionListDO.class, "api/v4/referral_transaction_requests/", queryMap, authMap);
    }

    @Override
    public Observable<Response<ReferralListDO>> getReferredCandidates(final int limit) {
        String path = "api/v4/candidate/"+auth.getCandidateId()+"/referrals/";
        HashMap<String, String> authMap = auth.getAuthMap();
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("limit", String.valueOf(limit));
        queryMap.put("order_by", "-modified");
        return service.getWithQueries(ReferralListDO.class, path, queryMap, authMap);
    }

    @Override
    public Observable<Response<ContactListDO>> getContacts() {
        String path = "api/v4/candidate/"+auth.getCandidateId()+"/contacts/";
        HashMap<String, String> authMap = auth.getAuthMap();
        return service.get(ContactListDO.class, path, authMap);
    }

    @Override
    public Observable<Response<ReferredJobListDO>> getReferralJobs(String url) {
        HashMap<String, String> authMap = auth.getAuthMap();
        return service.getFrom(ReferredJobListDO.class, url, authMap);
    }

    @Override
    public Observable<Response<ReferralListDO>> getReferredCandidates(String url) {
        HashMap<String, String> authMap = auth.getAuthMap();
        return service.getFrom(ReferralListDO.class, url, authMap);
    }

    @Override
    public Observable<Response<RedeemPaytmModel>> requestRedeem(String mobile, Integer amount) {
        String url = "api/v4/referral_account/"+auth.getReferralAccountId()+"/withdrawal_request/";
        HashMap<String, String> authMap = auth.getAuthMap();
        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("mobile", mobile);
        bodyMap.put("withdrawal_amount", amount);

        return service.post(RedeemPaytmModel.class, url, authMap, bodyMap);
    }

    @Override
    public Observable<Response<ReferralListDO>> getReferredCandidate(String id) {
        String path = "api/v4/candidate/"+auth.getCandidateId()+"/referrals/";
        HashMap<String, String> authMap = auth.getAuthMap();
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("filter", filter.getFilter(id));
        return service.getWithQueries(ReferralListDO.class, path, queryMap, authMap);
    }

    interface ReferredCandidateFilter {
        @Filter(
                value = {
                        @Operator(
                                type = OperatorType.AND,
                                value = {
                                        @Statement(
                                                key = "id",
                                                operator = ElasticOperator.eq,
                                                value = "{id}"
                                        )
                                }
                        )
                }
        )
        String getFilter(@Value("id") String id);
    }
}
