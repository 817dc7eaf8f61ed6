/*
 * Callbacks a presenter uses to drive the wallet screen: showing and hiding loading, binding the
 * account summary and the transactions separately or together, reporting a redeem success,
 * switching between data and error views, and showing error messages.
 */
package com.brasator.candidate.ui.referandearn.views.activities;

import android.support.annotation.StringRes;

import com.brasator.candidate.ui.referandearn.models.AccountOverviewDO;
import com.brasator.candidate.ui.referandearn.models.FullAccountDataDO;
import com.brasator.candidate.ui.referandearn.models.WalletTransactionDO;

import java.util.List;

public interface MyWalletView {

    void showLoading();

    void hideLoading();

    void bindTransactions(List<WalletTransactionDO> list);

    void bindAccountSummary(AccountOverviewDO accountOverviewDO);

    /**
     * Takes the summary and the transactions together in one object.
     */
    void bind(FullAccountDataDO fullAccountDataDO);

    void showRedeemSuccess(String paytmNumber);

    void showDataView();

    void showErrorView();

    /**
     * There are two overloads: one takes a string resource id and the other a ready-made message.
     */
    void showError(@StringRes int errormessage);

    void showError(String errorMessage);

}
