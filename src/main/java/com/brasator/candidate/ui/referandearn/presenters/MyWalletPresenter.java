/*
 * Drives the wallet screen by handing an anonymous Subscriber to MyWalletUseCase in each public
 * method and turning its callbacks into calls on the MyWalletView held by BasePresenter. The
 * loading, data and error states are switched from onNext and onError, while onCompleted does
 * nothing, so the view's final state is set by whichever of those two fires. When a read call
 * fails, the error view replaces the content. When a redeem fails, the data view stays and a
 * message is shown.
 */
package com.brasator.candidate.ui.referandearn.presenters;

import com.brasator.candidate.R;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.data.exceptions.CustomException;
import com.brasator.candidate.ui.referandearn.models.AccountOverviewDO;
import com.brasator.candidate.ui.referandearn.models.FullAccountDataDO;
import com.brasator.candidate.ui.referandearn.models.RedeemPaytmModel;
import com.brasator.candidate.ui.referandearn.models.WalletTransactionDO;
import com.brasator.candidate.ui.referandearn.views.activities.MyWalletView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class MyWalletPresenter extends BasePresenter<MyWalletView> {

    /**
     * Set once by injection, and every request goes through it; this class declares no other field
     * of its own.
     */
    private final MyWalletUseCase useCase;

    @Inject
    public MyWalletPresenter(MyWalletView view, MyWalletUseCase useCase) {
        super(view);
        this.useCase = useCase;
    }

    public void getTransactions() {
        // Fetches the transaction list on its own. On success the data view is shown before the
        // list is bound. Any failure lands in onError, including a reply that the use case turned
        // into a NetworkException because it was not 2xx or had no body.
        useCase.getTransactions(new Subscriber<List<WalletTransactionDO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.showErrorView();
            }

            @Override
            public void onNext(List<WalletTransactionDO> doList) {
                view.showDataView();
                view.bindTransactions(doList);
            }
        });
    }

    public void getAccountInformation() {
        view.showLoading();
        // Loads the account summary and the transactions together as one FullAccountDataDO.
        // Because the use case zips both requests, either one failing sends the screen to the
        // error view.
        useCase.getAccountData(new Subscriber<FullAccountDataDO>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showErrorView();
                e.printStackTrace();
            }

            @Override
            public void onNext(FullAccountDataDO dataDO) {
                view.showDataView();
                view.bind(dataDO);
            }
        });
    }

    public void getAccountSummary() {
        view.showLoading();
        // Same loading-then-data-or-error pattern as the full load, but it binds only the summary
        // object.
        useCase.getAccountSummary(new Subscriber<AccountOverviewDO>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showErrorView();
                e.printStackTrace();
            }

            @Override
            public void onNext(AccountOverviewDO dataDO) {
                view.showDataView();
                view.bindAccountSummary(dataDO);
            }
        });
    }

    public void requestRedeem(RedeemPaytmModel model) {
        view.showLoading();
        // Only the mobile and amount fields of the passed model are sent. The model that arrives
        // in onNext is the server's reply, and its mobile is the one the success message shows.
        useCase.requestRedeem(model.mobile, model.amount, new Subscriber<RedeemPaytmModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Here the data view is restored rather than the error view, so the wallet stays
                // visible after a refused redeem.
                view.showDataView();
                e.printStackTrace();
                // A CustomException carries a ready message, such as the one the use case builds
                // for an HTTP 400. Any other failure falls back to the generic string resource.
                if(e instanceof CustomException) {
                    view.showError(((CustomException) e).getToastMessage());
                } else {
                    view.showError(R.string.oops_something_went_wrong);
                }
            }

            @Override
            public void onNext(RedeemPaytmModel model) {
                view.showDataView();
                view.showRedeemSuccess(model.mobile);
            }
        });
    }
}
