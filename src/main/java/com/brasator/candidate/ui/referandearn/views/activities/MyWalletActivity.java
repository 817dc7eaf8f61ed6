/*
 * Shows a wallet screen with the current balance, points earned and redeemed, a transaction list
 * and a button that opens a redeem dialog. onCreate injects dependencies, sets up the views, then
 * asks the presenter for the account summary and the transactions. The presenter answers through
 * the MyWalletView callbacks, which fill in the views. totalCurrentBalance is shared state:
 * bindAccountSummary sets it, updatePaytmButton enables or disables the button from it, and
 * redeemPoints hands it to the dialog. viewManager switches between the loader, error and data
 * delegates.
 */
package com.brasator.candidate.ui.referandearn.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.ViewManager;
import com.brasator.candidate.base.views.activities.ToolbarActivity;
import com.brasator.candidate.ui.PatymPayDialog;
import com.brasator.candidate.ui.PatymSuccessDialog;
import com.brasator.candidate.ui.referandearn.di.MyWalletModule;
import com.brasator.candidate.ui.referandearn.models.AccountOverviewDO;
import com.brasator.candidate.ui.referandearn.models.FullAccountDataDO;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.models.WalletTransactionDO;
import com.brasator.candidate.ui.referandearn.presenters.MyWalletPresenter;
import com.brasator.candidate.ui.referandearn.views.adapters.WalletTransactionAdapter;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ErrorViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.LoaderViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.MyWalletDataViewDelegate;
import com.brasator.candidate.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyWalletActivity extends ToolbarActivity implements MyWalletView {

    /**
     * Static colors that setupUI fills from resources. updatePaytmButton reads them, which works
     * because setupUI runs in onCreate before any bind callback can arrive.
     */
    private static int COLOR_ENABLED;
    private static int COLOR_DISABLED;
    @Inject
    ViewManager<ReferAndEarnData> viewManager;
    @Inject
    MyWalletPresenter presenter;
    @BindView(R.id.rv_transactions)
    RecyclerView rvTransactions;

    @BindView(R.id.tv_current_balance)
    TextView tvCurrentBalance;
    @BindView(R.id.tv_balance_upper_text)
    TextView tvUpperText;
    @BindView(R.id.tv_balance_lower_text)
    TextView tvLowerText;
    @BindView(R.id.tv_user_paytm)
    TextView tvUserPaytm;
    @BindView(R.id.tv_total_points_earned_value)
    TextView tvPointsEarned;
    @BindView(R.id.tv_total_points_encashed_value)
    TextView tvPointsEncashed;

    @BindView(R.id.bt_send_to_vendor)
    Button btEncash;

    @BindViews({R.id.tv_current_balance, R.id.tv_balance_upper_text, R.id.tv_balance_lower_text,
            R.id.tv_user_paytm, R.id.tv_total_points_earned_value, R.id.tv_total_points_encashed_value})
    List<TextView> textViews;

    WalletTransactionAdapter adapter;

    /**
     * Empty until a redeem succeeds; while it is empty, tvUserPaytm stays hidden.
     */
    private String paytmNumber = "";
    /**
     * Stays 0 until bindAccountSummary runs, so the button starts disabled and the dialog would
     * get 0.
     */
    private Integer totalCurrentBalance = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setupUI, which uses viewManager, and before the presenter
        // calls below.
        getComponent().provideMyWalletComponent(new MyWalletModule(this)).inject(this);
        setupUI();
        // The summary and the transactions are requested separately, and each has its own
        // callback.
        presenter.getAccountSummary();
        presenter.getTransactions();
    }

    void setupUI() {
        // viewManager is initialised here before any showExplicit or hideSpecific call.
        viewManager.onCreate();
        // getAdapter also stores the adapter in the field, so later bindTransactions calls reach
        // this same adapter.
        WalletTransactionAdapter adapter = getAdapter();

        rvTransactions.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        rvTransactions.addItemDecoration(itemDecoration);

        rvTransactions.setHasFixedSize(false);
        rvTransactions.setAdapter(adapter);

        // The colors are read once per onCreate and kept in the static fields.
        COLOR_ENABLED = getResources().getColor(R.color.colorAccentLight);
        COLOR_DISABLED = getResources().getColor(R.color.greyLight);

        // The terms string resource is rendered as HTML.
        tvLowerText.setText(StringUtils.fromHtml(getString(R.string.reward_encash_tnc)));

        // Hides the number line at start, because paytmNumber is still empty.
        updatePaytmNumber(paytmNumber);
    }

    @NonNull
    private WalletTransactionAdapter getAdapter() {
        if (adapter == null) {
            adapter = new WalletTransactionAdapter(this);
        }
        return adapter;
    }

    /**
     * Hides the line when the given value is empty; otherwise it formats the value into the
     * patym_number string and shows it.
     */
    private void updatePaytmNumber(String paytmNumber) {
        if (StringUtils.isEmpty(paytmNumber)) {
            tvUserPaytm.setVisibility(View.GONE);
        } else {
            tvUserPaytm.setVisibility(View.VISIBLE);
            tvUserPaytm.setText(String.format(getString(R.string.patym_number), paytmNumber));
        }
    }

    @OnClick(R.id.bt_send_to_vendor)
    void redeemPoints() {
        // The dialog gets the balance from the last bindAccountSummary.
        PatymPayDialog patymPayDialog = PatymPayDialog.newInstance(totalCurrentBalance);
        patymPayDialog.show(getSupportFragmentManager()).subscribe(reactiveData -> {
            // Only a non-null value from the dialog starts a redeem request. The dialog is
            // dismissed either way, and an error shows a generic message instead.
            if (reactiveData != null && reactiveData.getValue() != null) {
                presenter.requestRedeem(reactiveData.getValue());
            }
            patymPayDialog.dismiss();
        }, error -> {
            showError(R.string.something_went_wrong);
            patymPayDialog.dismiss();
        });
    }

    @Override
    public void showErrorView() {
        viewManager.showExplicit(ErrorViewDelegate.class);
    }

    @Override
    public void showDataView() {
        viewManager.showExplicit(MyWalletDataViewDelegate.class);
    }

    @Override
    public void showRedeemSuccess(String paytmNumber) {
        // Keeps the number in the field and shows it right away.
        this.paytmNumber = paytmNumber;
        updatePaytmNumber(paytmNumber);
        PatymSuccessDialog successDialog = PatymSuccessDialog.newInstance();
        successDialog.show(getSupportFragmentManager()).subscribe(reactiveData -> {
            successDialog.dismiss();
            // Only a true value opens ReferAJobActivity; the dialog is dismissed before this check
            // for every result, and errors go to Analytics.handleError.
            if (reactiveData != null && reactiveData.getValue()) {
                startActivity(new Intent(MyWalletActivity.this, ReferAJobActivity.class));
            }
        }, Analytics::handleError);
    }

    @Override
    public void bindTransactions(List<WalletTransactionDO> list) {
        // Copies the list into a list of Object for the adapter's append call, so the caller's
        // list is left unchanged.
        ArrayList<Object> dolist = new ArrayList<>(list);
        getAdapter().append(dolist);
    }

    @Override
    public void bindAccountSummary(AccountOverviewDO accountOverviewDO) {
        // intValue converts the balance, and this value drives both the displayed number and the
        // button check.
        totalCurrentBalance = accountOverviewDO.getCurrentBalance().intValue();
        tvCurrentBalance.setText(String.valueOf(totalCurrentBalance));

        String pointsEarned = String.valueOf(accountOverviewDO.getPointsEarned());
        tvPointsEarned.setText(pointsEarned);

        String pointsEncashed = String.valueOf(accountOverviewDO.getPointsRedeemed());
        tvPointsEncashed.setText(pointsEncashed);

        updatePaytmButton();
    }

    @Override
    public void bind(FullAccountDataDO fullAccountDataDO) {
        bindAccountSummary(fullAccountDataDO.getAccountOverview());
        // An empty transaction list is not passed to the adapter.
        if (fullAccountDataDO.getTransactionDOList().size() > 0) {
            bindTransactions(fullAccountDataDO.getTransactionDOList());
        }
        updatePaytmButton();
    }

    private void updatePaytmButton() {
        // The check is strictly greater than 500: a balance of 500 leaves the button disabled in
        // greyLight, while 501 enables it in colorAccentLight.
        boolean canEncash = totalCurrentBalance > 500;

        if (canEncash) {
            btEncash.setEnabled(true);
            btEncash.setBackgroundColor(COLOR_ENABLED);
        } else {
            btEncash.setEnabled(false);
            btEncash.setBackgroundColor(COLOR_DISABLED);
        }
    }

    @Override
    public void showLoading() {
        viewManager.showExplicit(LoaderViewDelegate.class);
    }

    @Override
    public void hideLoading() {
        // Removes only the loader delegate and leaves any data or error view as it is.
        viewManager.hideSpecific(LoaderViewDelegate.class);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_wallet;
    }
}
