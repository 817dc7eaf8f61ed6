/*
 * Turns the repository's raw Retrofit responses into typed streams for the wallet screen. Each
 * private stream method fetches from ReferAndEarnRepository and composes the schedulers from the
 * UseCase base. It then switchMaps the Response into either its body or an error. The public
 * methods just subscribe the caller's Subscriber to those streams. getAccountDataStream reuses the
 * summary and transaction streams and zips them, so the combined call issues both requests.
 */
package com.brasator.candidate.ui.referandearn.presenters;

import com.brasator.candidate.data.exceptions.CustomException;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.referandearn.models.AccountOverviewDO;
import com.brasator.candidate.ui.referandearn.models.FullAccountDataDO;
import com.brasator.candidate.ui.referandearn.models.RedeemPaytmModel;
import com.brasator.candidate.ui.referandearn.models.WalletTransactionDO;
import com.brasator.candidate.ui.referandearn.models.WalletTransactionListDO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

public class MyWalletUseCase extends UseCase<ReferAndEarnRepository> {

    @Inject
    public MyWalletUseCase(ExecutionThread executionThread, PostExecutionThread postExecutionThread, ReferAndEarnRepository repository) {
        super(executionThread, postExecutionThread, repository);
    }

    public void getTransactions(Subscriber<List<WalletTransactionDO>> subscriber) {
        getTransactionStream()
                .subscribe(subscriber);
    }

    /**
     * A reply counts as success when it is 2xx and has a non-null body. In that case the body's
     * objects are copied into a new ArrayList. Anything else becomes a NetworkException built from
     * the response and reaches the subscriber's onError.
     */
    private Observable<List<WalletTransactionDO>> getTransactionStream() {
        return repository.getTransactionList()
                .compose(this.applySchedulers())
                .switchMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        return Observable.just(new ArrayList<>(response.body().getObjects()));
                    } else {
                        return Observable.error(NetworkException.createInstance(response));
                    }
                });
    }

    public void getAccountSummary(Subscriber<AccountOverviewDO> subscriber) {
        getAccountSummaryStream()
                .subscribe(subscriber);
    }

    /**
     * Same success rule as the transaction stream, but the body itself is emitted unchanged.
     */
    private Observable<AccountOverviewDO> getAccountSummaryStream() {
        return repository.getAccountOverview()
                .compose(this.applySchedulers())
                .switchMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        return Observable.just(response.body());
                    } else {
                        return Observable.error(NetworkException.createInstance(response));
                    }
                });
    }

    public void getAccountData(Subscriber<FullAccountDataDO> subscriber) {
        getAccountDataStream()
                .subscribe(subscriber);
    }

    private Observable<FullAccountDataDO> getAccountDataStream() {
        // Both request streams are subscribed when the zipped result is subscribed. zipWith pairs
        // emissions in order, so one summary and one list yield one FullAccountDataDO. An error
        // from either side ends the combined stream.
        Observable<List<WalletTransactionDO>> transactionStream = getTransactionStream();
        return getAccountSummaryStream().zipWith(transactionStream, (aodo, list) -> {
            FullAccountDataDO dataDO = new FullAccountDataDO();
            dataDO.setTransactionDOList(list);
            dataDO.setAccountOverview(aodo);
            return dataDO;
        });
    }

    public void requestRedeem(String mobile, Integer amount, Subscriber<RedeemPaytmModel> subscriber) {
        repository.requestRedeem(mobile, amount)
                .compose(this.applySchedulers())
                .switchMap(response -> {
                    if(response.isSuccessful() && response.body() != null) {
                        return Observable.just(response.body());
                    } else if(response.code() == 400) {
                        return Observable.error(CustomException.create("You are not eligible for redeeming points yet."));
                    } else {
                        return Observable.error(NetworkException.createInstance(response));
                    }
                })
                .subscribe(subscriber);
    }
}
