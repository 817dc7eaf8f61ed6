/*
 * Shows a form prefilled with a contact's name, mobile and email, and on each valid press of the
 * refer button sends the edited ReferralDO to ContactsViewModel.referCandidate. newInstance packs
 * the values into arguments that onViewCreated reads back under the same keys, so the two must
 * stay in step. onViewCreated injects the view model, builds the ReferralDO, fills the fields and
 * wires the click stream. validateForm gates each click, and updateReferalDO copies the field text
 * into that same ReferralDO just before it is sent. Success and each failure branch lead to exit,
 * which finishes the host activity.
 */
package com.brasator.candidate.ui.contacts.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.fragments.BaseFragment;
import com.brasator.candidate.data.exceptions.CustomException;
import com.brasator.candidate.ui.ContactReferFailureDialog;
import com.brasator.candidate.ui.contacts.data.ReferralDO;
import com.brasator.candidate.ui.contacts.data.ReferralDOBuilder;
import com.brasator.candidate.ui.contacts.di.DaggerReferralComponent;
import com.brasator.candidate.ui.contacts.viewmodel.ContactsViewModel;
import com.brasator.candidate.ui.referandearn.ContactReferredDialog;
import com.brasator.candidate.ui.referandearn.ReferralEscrowExistsException;
import com.brasator.candidate.ui.referandearn.events.ContactReferredEvent;
import com.brasator.candidate.ui.referandearn.views.activities.ReferAJobActivity;
import com.brasator.candidate.utils.StringUtils;
import com.hwangjr.rxbus.RxBus;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.BackpressureStrategy;

import javax.inject.Inject;

public class ReferFragment extends BaseFragment {

    public static final String FIRST_NAME = "firstName";
    public static final String LAST_NAME = "lastName";
    public static final String EMAIL = "email";
    public static final String MOBILE = "mobile";

    @Inject ContactsViewModel contactsViewModel;
    @BindView(R.id.et_first_name) EditText etFirstName;
    @BindView(R.id.et_last_name) EditText etLastName;
    @BindView(R.id.et_email) EditText etEmail;
    @BindView(R.id.et_mobile) EditText etMobile;
    @BindView(R.id.bt_refer) Button btRefer;

    private FragmentActivity activity;
    private ReferralDO referralDO;

    @Override protected int getLayoutResource() {
        return R.layout.fragment_refer;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not a FragmentActivity; the
        // stored activity supplies the fragment manager for dialogs and is what exit finishes.
        activity = (FragmentActivity) context;
    }

    @Override public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        DaggerReferralComponent.builder()
                .applicationComponent(CandidateApp.component())
                .build()
                .inject(this);

        Bundle args = getArguments();
        // A fragment built without newInstance has no arguments; an empty Bundle makes each
        // getString below return null instead of failing.
        if (args == null) {
            args = new Bundle();
        }

        // If the builder throws, an error is shown and referralDO keeps its earlier value, null on
        // first creation; the next block then fails on it and its catch swallows that, leaving the
        // fields empty.
        try {
            referralDO = new ReferralDOBuilder().setFirstName(args.getString(FIRST_NAME))
                    .setLastName(args.getString(LAST_NAME))
                    .setMobile(args.getString(MOBILE))
                    .setEmail(args.getString(EMAIL))
                    .setCampaignId(args.getString("campaignId"))
                    .createReferralDO();
        } catch (Exception e) {
            e.printStackTrace();
            showError(R.string.something_went_wrong);
        }

        try {
            // Names are written only when present, while mobile and email are passed to setText as
            // they are.
            if (referralDO.getFirstName() != null) etFirstName.setText(referralDO.getFirstName());
            if (referralDO.getLastName() != null) etLastName.setText(referralDO.getLastName());
            etMobile.setText(referralDO.getMobile());
            etEmail.setText(referralDO.getEmail());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A click gets past the filter only when the form is valid, and only then is the form
        // copied into referralDO, so referCandidate sees the latest text. switchMap cancels the
        // request of an earlier click when a newer valid click arrives.
        RxView.clicks(btRefer).toFlowable(BackpressureStrategy.MISSING).filter(o -> {
            if (validateForm()) {
                updateReferalDO();
                return true;
            }
            return false;
        }).switchMap(o -> {
            return contactsViewModel.referCandidate(referralDO);
        }).retry((integer, throwable) -> {
            // Report the failure, then keep listening for clicks
            if (throwable instanceof ReferralEscrowExistsException) {
                throwable.printStackTrace();
                new ContactReferFailureDialog().show(activity.getSupportFragmentManager())
                        .subscribe(aBoolean -> {
                            // A non-null result from the failure dialog opens ReferAJobActivity
                            // before finishing; any other result just closes the screen.
                            if (aBoolean != null) {

                                Intent i = new Intent(activity, ReferAJobActivity.class);
                                startActivity(i);
                                exit();
                            } else {
                                exit();
                            }
                        }, Analytics::handleError);
            } else if (throwable instanceof CustomException) {
                throwable.printStackTrace();
                showError(((CustomException) throwable).getToastMessage());
                exit();
            } else {
                showError("Something went Wrong");
                exit();
            }
            // Returning true for every error resubscribes to the clicks, so the button stays live
            // after a failure message. Because of this, errors from the click chain never reach
            // the error consumer of subscribe.
            return true;
        }).subscribe(referralDO -> {
                    // The lambda parameter shadows the field and holds the value emitted by
                    // referCandidate; it is not read. Listeners elsewhere learn of the referral
                    // through the ContactReferredEvent posted on RxBus.
                    RxBus.get().post(new ContactReferredEvent());
                    new ContactReferredDialog().show(activity.getSupportFragmentManager())
                            .subscribe(aBoolean -> exit(), Analytics::handleError);
                }, throwable -> {
                    // Reached only for failures outside the retried chain, such as an exception
                    // thrown by the success handler or by the retry predicate itself.
                    Analytics.handleError(throwable);
                    showError("Something went Wrong");
                    exit();
                }
        );
    }

    /**
     * Checks mobile, then first name, then last name, and stops at the first failure so only one
     * error message is shown.
     */
    private boolean validateForm() {
        if (!validateMobile(etMobile.getText().toString())) {
            return false;
        }

        if (nameIsInvalid(etFirstName.getText().toString())) {
            return false;
        }

        if (nameIsInvalid(etLastName.getText().toString())) {
            return false;
        }

        return true;
    }

    private void updateReferalDO() {
        referralDO.setFirstName(etFirstName.getText().toString());
        referralDO.setLastName(etLastName.getText().toString());
        referralDO.setEmail(etEmail.getText().toString());
        referralDO.setMobile(etMobile.getText().toString());
    }

    /**
     * activity is set only in onAttach; any exception from finishing, including a null activity,
     * is printed and ignored.
     */
    void exit() {
        try {
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Boolean validateMobile(String mobile) {
        try {
            if (mobile.length() == 0) {
                showError("Please enter your mobile.");
                return false;
            }

            // Only the first character is parsed. A non-digit such as '+' throws
            // NumberFormatException, which the catch turns into false with no message. Digits 0 to
            // 6 are rejected: '9876543210' passes, '6123456789' fails here, and '98765' passes
            // this step but fails the length check.
            int numberChar = Integer.valueOf(String.valueOf(mobile.charAt(0)));
            if (numberChar < 7) {
                showError("Please enter a valid mobile.");
                return false;
            }

            // Length counts characters, not digits, and there is no upper limit.
            if (mobile.length() < 10) {
                showError("Please check the number of digits.");
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean nameIsInvalid(String name) {
        try {
            // Any exception from this check also counts as invalid, but no message is shown for
            // it.
            if (StringUtils.isEmpty(name)) {
                showError("Please enter your name.");
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }

        return false;
    }

    /**
     * Each value is stored under the key onViewCreated reads. campaignId uses a string literal
     * rather than a constant, so both literals must match.
     */
    public static ReferFragment newInstance(String firstName, String lastName, String email, String mobile, String campaignId) {
        Bundle bundle = new Bundle();
        bundle.putString(FIRST_NAME, firstName);
        bundle.putString(LAST_NAME, lastName);
        bundle.putString(EMAIL, email);
        bundle.putString(MOBILE, mobile);
        bundle.putString("campaignId", campaignId);

        ReferFragment fragment = new ReferFragment();
        fragment.setArguments(bundle);

        return fragment;
    }
}
