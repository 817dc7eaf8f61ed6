/*
 * Lists jobs for referral with a single delegate, JobReferralsDataDataDelegate, registered under
 * view type 1; all other behaviour comes from ReactiveRecyclerAdapter.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class JobsForReferralAdapter extends ReactiveRecyclerAdapter {
    private static final int JOBS_FOR_REFERRAL = 1;

    public JobsForReferralAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> adapterDelegates = new ArrayList<>();

        // With only this delegate registered, it is the only one that can claim any item in the
        // list.
        adapterDelegates.add(new JobReferralsDataDataDelegate(JOBS_FOR_REFERRAL, context));

        return adapterDelegates;
    }
}
