/*
 * Builds the stream behind the refer-and-earn screen from five sources: a fixed "how it works"
 * item and four repository calls. Each call's response is unwrapped into its body, or into a
 * NetworkException when it failed or has no body. A separate referred-candidates request with
 * argument 0 runs first, and its count picks the order in which the five sources are concatenated
 * into the caller's subscriber. The repository and applySchedulers come from the UseCase base
 * class.
 */
package com.brasator.candidate.ui.referandearn.presenters;

import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.referandearn.models.HowItWorksVO;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.models.ReferralListDO;
import com.brasator.candidate.ui.referandearn.models.ReferredJobListDO;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class ReferAndEarnUseCase extends UseCase<ReferAndEarnRepository> {

    @Inject
    public ReferAndEarnUseCase(ExecutionThread thread, PostExecutionThread postExecutionThread, ReferAndEarnRepository repository) {
        super(thread, postExecutionThread, repository);
    }

    public void fetchReferAndEarnData(Subscriber<ReferAndEarnData> subscriber) {

        // No network call is made for this item. Its place in the concatenation decides whether
        // the explanatory section comes first or last.
        Observable<HowItWorksVO> howItWorks = Observable.just(new HowItWorksVO())
                .compose(this.applySchedulers());

        // The filter drops a job list whose meta count is 0. An empty list then emits nothing and
        // completes instead of failing, so its section is simply absent.
        Observable<ReferredJobListDO> referralJobs = repository.getReferralJobs()
                .compose(this.applySchedulers())
                .switchMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        return Observable.just(response.body());
                    }
                    return Observable.error(NetworkException.createInstance(response));
                })
                .filter(rjldo -> rjldo.getMetaDO().getCount() > 0);

        // The type is left raw, so the body passes into the concatenation untyped.
        Observable accountOverview = repository.getAccountOverview()
                .compose(this.applySchedulers())
                .switchMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        return Observable.just(response.body());
                    }
                    return Observable.error(NetworkException.createInstance(response));
                });

        // This request uses argument 2, not the 0 of the deciding request below. An empty result
        // is filtered out the same way as the job list.
        Observable<ReferralListDO> referredCandidates = repository.getReferredCandidates(2)
                .compose(this.applySchedulers())
                .switchMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        return Observable.just(response.body());
                    }

                    return Observable.error(NetworkException.createInstance(response));
                })
                .filter(rldo -> rldo.getMetaDO().getCount() > 0);


        Observable contacts = repository.getContacts()
                .compose(this.applySchedulers())
                .switchMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        return Observable.just(response.body());
                    }

                    return Observable.error(NetworkException.createInstance(response));
                });

        // Only this request's body count is read. With a count of 3, the order is jobs, account
        // overview, referred candidates, contacts, then how-it-works. With a count of 0,
        // how-it-works moves to the front. If this request fails, the subscriber gets the error
        // and no section at all.
        repository.getReferredCandidates(0)
                .compose(this.applySchedulers())
                .switchMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {

                        if (response.body().getMetaDO().getCount() > 0) {
                            // concatDelayError subscribes to each source after the previous one
                            // completes. An error in one source is held until the remaining
                            // sources have finished, so one failing section does not hide the
                            // rest.
                            return Observable.concatDelayError(referralJobs, accountOverview, referredCandidates, contacts, howItWorks)
                                    .compose(this.applySchedulers());
                        }
                        return Observable.concatDelayError(howItWorks, referralJobs, accountOverview, referredCandidates, contacts)
                                .compose(this.applySchedulers());
                    }

                    return Observable.error(NetworkException.createInstance(response));
                })
                .subscribe(subscriber);
    }
}
