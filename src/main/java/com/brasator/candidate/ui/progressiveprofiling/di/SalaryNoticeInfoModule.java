/*
 * Provides three things for the salary and notice screen: the fragment as its view contract, a
 * validator, and a permissions helper. Each carries the activity scope, so one component instance
 * reuses one of each.
 */
package com.brasator.candidate.ui.progressiveprofiling.di;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.progressiveprofiling.ProgressiveContract;
import com.brasator.candidate.ui.progressiveprofiling.view.fragments.SalaryNoticeInfoFragment;
import com.brasator.candidate.utils.ProgressiveUtil;
import com.mobsandgeeks.saripaar.Validator;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.Provides;

@ScopedActivity
@dagger.Module
public class SalaryNoticeInfoModule {
    /**
     * The fragment passed in at construction; every provider below derives its value from it.
     */
    private final SalaryNoticeInfoFragment salaryNoticeInfoFragment;

    public SalaryNoticeInfoModule(SalaryNoticeInfoFragment fragment) {
        salaryNoticeInfoFragment = fragment;
    }

    @ScopedActivity
    @Provides
    public ProgressiveContract.SalaryNoticeInfoView provideView() {
        return salaryNoticeInfoFragment;
    }

    @ScopedActivity
    @Provides
    public Validator provideValidator() {
        // Validator setup is delegated to ProgressiveUtil, with the fragment as its target.
        return ProgressiveUtil.getValidator(salaryNoticeInfoFragment);
    }

    @ScopedActivity
    @Provides
    public RxPermissions providePermissions() {
        // The activity is read at call time, so the fragment must be attached when permissions are
        // first provided.
        return new RxPermissions(salaryNoticeInfoFragment.getActivity());
    }
}
