package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.di.identifiers.ActivityContext;
import com.brasator.candidate.base.views.BaseViewDelegate;
import com.brasator.candidate.base.views.helpers.RecyclerViewScrollManager;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.models.ReferralDO;
import com.brasator.candidate.ui.referandearn.views.activities.ReferredCandidateDetailsActivity;
import com.brasator.candidate.ui.referandearn.views.adapters.ReferredCandidateAdapter;
import com.hendraanggrian.rx.activity.RxActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * ReferredCandidateViewDelegate is responsible to handle the views for the referred candidates list.
 * 1. In this class we will handle the operation of views to render and show the data for recyclerview.
 * 2. We will handle the click events and open the details screen for the clicked referral.
 */
public class ReferredCandidateViewDelegate extends BaseViewDelegate<List<ReferAndEarnData>> {

    /**
     * Emits true on every end-of-list scroll callback and is exposed through
     * getNextPageObservable. A PublishSubject does not replay, so a subscriber added after a
     * signal never sees that signal.
     */
    private final PublishSubject<Boolean> nextPageSubject = PublishSubject.create();

    private final CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.rv_referred_candidates)
    RecyclerView rvReferredCandidates;

    @Inject
    public ReferredCandidateViewDelegate(@ActivityContext @NonNull Context context, @NonNull @Named("ReferredCandidates") View rootView) {
        super(context, rootView);
    }

    /**
     * In bind method we will append the data to the recycler view. With the help of ReferredCandidateAdapter.
     * @param referAndEarnData the referrals to append.
     */
    @Override
    public void bind(List<ReferAndEarnData> referAndEarnData) {

        // Rows are appended, not replaced, so each call adds a page after the rows already shown.
        // The incoming list is first copied into a new ArrayList.
        List<Object> referAndEarnDataList = new ArrayList<>(referAndEarnData);
        // Relies on onCreate having installed a ReferredCandidateAdapter. Before that, getAdapter
        // returns null.
        ReferredCandidateAdapter referredCandidateAdapter = (ReferredCandidateAdapter) rvReferredCandidates.getAdapter();
        referredCandidateAdapter.append(referAndEarnDataList);
    }

    /**
     * In this we will do the recyclerview configurations
     * 1. we will set the layout manager for recycler view.
     * 2. We will add the {@link RecyclerViewScrollManager} callback methods. in which we will notify the ui when the
     * recyclerview is at the end call the next page interface.
     * 3. Here we are also handling the click event from the {@link ReferredCandidateAdapter} and opening
     * {@link ReferredCandidateDetailsActivity} for the clicked referral.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        ReferredCandidateAdapter referredCandidateAdapter = new ReferredCandidateAdapter(this.context);

        rvReferredCandidates.setLayoutManager(linearLayoutManager);

        // Each endOfList callback sends exactly one next-page signal. Repeated callbacks send
        // repeated signals.
        rvReferredCandidates.addOnScrollListener(new RecyclerViewScrollManager(){
            @Override
            public void endOfList() {
                nextPageSubject.onNext(true);
            }
        });

        rvReferredCandidates.setAdapter(referredCandidateAdapter);

        // Only ReferralDO click payloads open the details screen, and every other payload is
        // dropped. The subscription goes into disposables so it is released together with the
        // delegate.
        Disposable disposable = referredCandidateAdapter.getReactiveViewClickObservable()
                .filter(object -> object instanceof ReferralDO)
                .map(object -> (ReferralDO) object)
                .map(referralDO -> {
                    Intent intent = new Intent(this.context, ReferredCandidateDetailsActivity.class);
                    // The details screen reads the referral id from the "referId" extra.
                    intent.putExtra("referId", referralDO.getId());
                    return intent;
                })
                .switchMap(intent -> RxActivity.startForResult((Activity) this.context, intent))
                .subscribe(System.err::println, Analytics::handleError);

        disposables.add(disposable);
    }

    public Observable<Boolean> getNextPageObservable() {
        return nextPageSubject;
    }

    /**
     * Counts attached child views, not adapter items. It stays false until at least one row has
     * been laid out.
     */
    public boolean isDataPresent() {
        return rvReferredCandidates.getChildCount() > 0;
    }

    /**
     * Has the same precondition as bind: onCreate must already have set the adapter.
     */
    public void removeLoader() {
        ReferredCandidateAdapter referredCandidateAdapter = (ReferredCandidateAdapter) rvReferredCandidates.getAdapter();
        referredCandidateAdapter.removeLoader();
    }
}
