/*
 * Pages through referred candidates with a Pager. A paging function reads each response's next
 * value to decide the following request or finish. A transformer turns each response into rows for
 * the list, adding a LoaderDO row while more pages remain. The first page comes from
 * fetchReferredCandidates, and fetchNext advances the same pager.
 */
package com.brasator.candidate.ui.referandearn.presenters;

import android.support.annotation.NonNull;

import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.Pager;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.models.LoaderDO;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.models.ReferralListDO;
import com.brasator.candidate.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class ReferredCandidateUseCase extends UseCase<ReferAndEarnRepository> {

    /**
     * The pager is created once per use case. fetchReferredCandidates and fetchNext must therefore
     * be called on the same instance to page one list.
     */
    private final Pager<Response<ReferralListDO>, List<ReferAndEarnData>> pager;

    @Inject
    public ReferredCandidateUseCase(
            ExecutionThread thread,
            PostExecutionThread postExecutionThread,
            ReferAndEarnRepository repository) {
        super(thread, postExecutionThread, repository);

        this.pager = Pager.create(this.getResponsePagingFunction(), this.getResponseListTransformer());
    }

    @NonNull
    public Pager.PagingFunction<Response<ReferralListDO>> getResponsePagingFunction() {
        // Given the latest response, this returns the request for the next page. A non-empty next
        // value becomes a repository call, and an empty or null one ends paging with
        // Pager.finish(). A failed response or missing body becomes a NetworkException.
        return response -> {

            if (response.isSuccessful() && response.body() != null) {
                String next = response.body().getMetaDO().getNext();
                if (StringUtils.notEmpty(next)) {
                    return repository.getReferredCandidates(next).compose(this.applySchedulers());
                } else {
                    return Pager.finish();
                }
            } else {
                return Observable.error(NetworkException.createInstance(response));
            }
        };
    }

    @NonNull
    public Func1<Response<ReferralListDO>, List<ReferAndEarnData>> getResponseListTransformer() {
        // For example, a body with 10 objects and a non-empty next value gives 11 rows, the last
        // one a LoaderDO. Without a next value it gives 10 rows. A failed response gives an empty
        // list here, because the error is raised by the paging function.
        return response -> {
            List<ReferAndEarnData> list = new ArrayList<>();

            if (response.isSuccessful() && response.body() != null) {
                list.addAll(response.body().getObjects());

                if (StringUtils.notEmpty(response.body().getMetaDO().getNext())) {
                    list.add(new LoaderDO());
                }
            }

            return list;
        };
    }

    public void fetchReferredCandidates(Subscriber<List<ReferAndEarnData>> subscriber) {

        // The first page is requested with argument 10. Later pages are requested with the next
        // value taken from each response.
        Observable<Response<ReferralListDO>> source = repository.getReferredCandidates(10)
                .compose(this.applySchedulers());

        pager.page(source).subscribe(subscriber);
    }

    public void fetchNext() {
        pager.next();
    }
}
