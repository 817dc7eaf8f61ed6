/*
 * Loads a paged list of referred jobs from ReferAndEarnRepository and turns each response page
 * into display items. fetchReferredJobs starts paging with the repository's first request and
 * subscribes the caller to the pager. The first function passed to Pager.create works out each
 * later request from the latest response's next value. The second function maps each page to items
 * and uses the shared firstRequest flag so the total row is added only once.
 */
package com.brasator.candidate.ui.referandearn.presenters;

import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.Pager;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.models.LoaderDO;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.models.ReferredJobListDO;
import com.brasator.candidate.ui.referandearn.models.TotalDataVO;
import com.brasator.candidate.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

public class ReferredJobUseCase extends UseCase<ReferAndEarnRepository> {

    /**
     * Takes raw Retrofit responses in and gives display items out, so both functions below check
     * the HTTP status themselves.
     */
    private final Pager<Response<ReferredJobListDO>, List<ReferAndEarnData>> pager;
    /**
     * This flag is never set back to true, so the total row appears at most once per use-case
     * instance.
     */
    private boolean firstRequest = true;

    @Inject
    public ReferredJobUseCase(ExecutionThread executionThread,
                              PostExecutionThread postExecutionThread,
                              ReferAndEarnRepository repository) {
        super(executionThread, postExecutionThread, repository);

        // Next-page function: a successful response with a body and a non-empty next value fetches
        // that page on the schedulers from applySchedulers. An empty next value ends paging
        // through Pager.finish().
        pager = Pager.create(response -> {
            if (response.isSuccessful() && response.body() != null) {
                String next = response.body().getMetaDO().getNext();
                if (StringUtils.notEmpty(next)) {
                    return repository.getReferralJobs(next).compose(applySchedulers());
                }
                return Pager.finish();
            }
            // A failed response or a missing body becomes an error built from that response
            // instead of a quiet stop.
            return Observable.error(NetworkException.createInstance(response));
        }, response -> {
            // Item mapper: a failed page maps to an empty list. Example: a first page with count
            // 42, ten objects and a next link gives twelve items, in this order: TotalDataVO(42),
            // the ten objects, then a LoaderDO. A later last page with three objects and no next
            // gives three items.
            List<ReferAndEarnData> newData = new ArrayList<>();
            if (response.isSuccessful() && response.body() != null) {
                ReferredJobListDO referredJobListDO = response.body();

                if (firstRequest) {
                    firstRequest = false;
                    newData.add(new TotalDataVO(referredJobListDO.getMetaDO().getCount().longValue()));
                }
                newData.addAll(referredJobListDO.getObjects());

                // A trailing LoaderDO item is added only while another page exists.
                if(StringUtils.notEmpty(referredJobListDO.getMetaDO().getNext())){
                    newData.add(new LoaderDO());
                }
            }
            return newData;
        });

    }

    public void fetchReferredJobs(Subscriber<List<ReferAndEarnData>> subscriber) {
        // The first request uses the no-argument getReferralJobs; later pages pass the next value
        // to the one-argument form.
        Observable<Response<ReferredJobListDO>> initial = (repository.getReferralJobs().compose(applySchedulers()));
        pager.page(initial).subscribe(subscriber);
    }

    public void fetchNext() {
        // Delegates to the pager, whose request comes from the next-page function built in the
        // constructor.
        pager.next();
    }
}
