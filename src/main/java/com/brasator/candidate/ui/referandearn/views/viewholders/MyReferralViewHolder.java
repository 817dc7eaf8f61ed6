/*
 * Shows a referral summary card: a total count, a nested vertical list of referrals backed by
 * MyReferralAdapter, and a button. The constructor creates the adapter once and wires two click
 * streams. The button opens ReferredCandidateActivity, and a list item click opens
 * ReferredCandidateDetailsActivity with the referral id. Both casts require the holder's context
 * to be an Activity. bindData later refills that same adapter for each new ReferralListDO.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.referandearn.models.ReferralDO;
import com.brasator.candidate.ui.referandearn.models.ReferralListDO;
import com.brasator.candidate.ui.referandearn.views.activities.ReferredCandidateActivity;
import com.brasator.candidate.ui.referandearn.views.activities.ReferredCandidateDetailsActivity;
import com.brasator.candidate.ui.referandearn.views.adapters.MyReferralAdapter;
import com.brasator.candidate.utils.StringUtils;
import com.hendraanggrian.rx.activity.RxActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;

public class MyReferralViewHolder extends ReactiveViewHolder<ReferralListDO> {

    @BindView(R.id.tv_total_referrals) TextView tvTotalReferrals;
    @BindView(R.id.rv_my_referrals) RecyclerView rvMyReferrals;
    @BindView(R.id.bt_referrals) Button btReferrals;

    public MyReferralViewHolder(Context context, View itemView) {
        super(context, itemView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        rvMyReferrals.setLayoutManager(layoutManager);

        // Created once per holder and reused by every bindData call through getAdapter.
        MyReferralAdapter adapter = new MyReferralAdapter(this.context);
        rvMyReferrals.setAdapter(adapter);

        // on button click listener
        RxView.clicks(btReferrals)
                .map(a -> new Intent(this.context, ReferredCandidateActivity.class))
                .switchMap(intent -> RxActivity.startForResult((Activity) this.context, intent))
                .subscribe(System.err::println, Throwable::printStackTrace);

        // on item click listener
        adapter.getReactiveViewClickObservable()
                .map(c -> (ReferralDO) c)
                .map(rdo -> {
                    // Each item click is cast to ReferralDO and turned into a details intent
                    // carrying its id under "referId". switchMap drops the previous pending result
                    // when a newer click arrives, and each result is printed to stderr.
                    Intent intent = new Intent(this.context, ReferredCandidateDetailsActivity.class);
                    intent.putExtra("referId", rdo.getId());
                    return intent;
                })
                .switchMap(intent -> RxActivity.startForResult((Activity) this.context, intent))
                .subscribe(System.err::println, Throwable::printStackTrace);
    }

    @Override
    protected void bindData(ReferralListDO rldo) {

        List<ReferralDO> objects = rldo.getObjects();

        // An empty list shows a zero count and hides the nested list, then returns early.
        if (StringUtils.isEmpty(objects)) {
            tvTotalReferrals.setText(String.valueOf(0));
            rvMyReferrals.setVisibility(View.GONE);
            return;
        }
        // Visibility is restored because an earlier bind with an empty list may have hidden the
        // list.
        rvMyReferrals.setVisibility(View.VISIBLE);

        // set total count
        final ArrayList<Object> referrals = new ArrayList<>(objects);
        // The shown total comes from the response's meta count, not from the list size, so it can
        // differ from the number of rows, such as a count of 25 with 10 objects.
        long count = rldo.getMetaDO().getCount().longValue();
        tvTotalReferrals.setText(String.valueOf(count));

        // Reads back the adapter set in the constructor, so the cast holds as long as nothing
        // replaces it.
        MyReferralAdapter adapter = ((MyReferralAdapter) rvMyReferrals.getAdapter());

        // The rows of an earlier bind are cleared first, so each bind shows only its own items.
        adapter.clear();
        adapter.append(referrals);
    }
}
