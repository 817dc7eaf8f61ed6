/*
 * Shows a paged list of referable jobs and turns a chosen job into a referral. onCreate must run
 * first: it installs the layout manager, adapter, end-of-list listener and click subscriptions
 * that bind, removeLoader and the paging observable rely on. Tapping a job opens its details in
 * refer mode and calls refer only if that screen returns RESULT_OK, while the adapter's own refer
 * action calls refer directly. refer picks one of three paths from the optional referralDO and
 * contact the caller sets.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.di.identifiers.ActivityContext;
import com.brasator.candidate.base.views.BaseViewDelegate;
import com.brasator.candidate.base.views.helpers.RecyclerViewScrollManager;
import com.brasator.candidate.ui.contacts.activities.ContactsActivity;
import com.brasator.candidate.ui.contacts.activities.ReferActivity;
import com.brasator.candidate.ui.contacts.data.ContactsData;
import com.brasator.candidate.ui.contacts.data.ReferralDO;
import com.brasator.candidate.ui.jobs.views.activities.JobDetailsActivity;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.models.ReferredJobDO;
import com.brasator.candidate.ui.referandearn.views.adapters.ReferAJobAdapter;
import com.hendraanggrian.rx.activity.RxActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ReferAJobViewDelegate extends BaseViewDelegate<List<ReferAndEarnData>> {
  @BindView(R.id.rv_refer_job) RecyclerView rvReferJobs;

  /**
   * Emits true each time the list is scrolled to its end; callers subscribe through
   * getNextPageObservable to load the next page.
   */
  private final PublishSubject<Boolean> nextPageSubject = PublishSubject.create();
  /**
   * Set by the caller; when present, a chosen job is returned as this activity's result instead of
   * starting a new referral.
   */
  @Nullable private ReferralDO referralDO;
  /**
   * Set by the caller; when present and no referralDO is set, the chosen job is referred to this
   * contact.
   */
  @Nullable private ContactsData contact;

  @Inject public ReferAJobViewDelegate(@ActivityContext @NonNull Context context, @Named("ReferredJobs")
      @NonNull View rootView) {
    super(context, rootView);
  }

  @Override public void bind(List<ReferAndEarnData> data) {
    // Copied into an Object list because the adapter's append takes that type.
    List<Object> dataList = new ArrayList<>(data);

    // Assumes onCreate has already installed a ReferAJobAdapter; before that the adapter is null.
    ReferAJobAdapter adapter = (ReferAJobAdapter) rvReferJobs.getAdapter();
    // Appends rather than replaces, so each page adds to the items already shown.
    adapter.append(dataList);
  }

  @SuppressLint("CheckResult")
  @Override public void onCreate() {
    super.onCreate();

    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    ReferAJobAdapter adapter = new ReferAJobAdapter(context);

    rvReferJobs.setLayoutManager(layoutManager);

    // Scrolling to the end only signals the subject; loading and binding the next page is left to
    // the subscriber.
    rvReferJobs.addOnScrollListener(new RecyclerViewScrollManager() {
      @Override public void endOfList() {
        nextPageSubject.onNext(true);
      }
    });

    rvReferJobs.setAdapter(adapter);

    // switchMap drops the wait for an earlier details screen when a new job is tapped, so only the
    // latest tap can lead to refer.
    adapter.getReactiveViewClickObservable()
        .filter(o -> o instanceof ReferredJobDO)
        .map(o -> (ReferredJobDO) o)
        .switchMap(rjdo -> RxActivity.startForResult(getActivity(), jobDetailsIntent(rjdo))
            .filter(result -> result.resultCode == Activity.RESULT_OK)
            .map(result -> rjdo)
        )
        .subscribe(rjdo -> refer(rjdo), Analytics::handleError);

    // This path calls refer at once, without a detour through the details screen.
    adapter.getReferObservable()
        .subscribe(rjdo -> refer(rjdo), Analytics::handleError);
  }

  @NonNull private Activity getActivity() {
    // Valid only because the injected context is the activity context; any other context would
    // fail this cast.
    return (Activity) context;
  }

  @NonNull private Intent jobDetailsIntent(ReferredJobDO rjdo) {
    Intent intent = new Intent(context, JobDetailsActivity.class);
    intent.putExtra("jobId", rjdo.getJob().getId());
    intent.putExtra("campaignId", rjdo.getId());
    intent.putExtra("clickSource", "Jobs For Referral Page");
    // Both refer flags open the details screen in referral mode; with the result flag it is
    // expected to report back with RESULT_OK instead of referring itself.
    intent.putExtra("is_refer_mode", true);

    intent.putExtra("is_refer_result_mode", true);
    return intent;
  }

  // Returns the chosen campaign to the caller when a referral is in progress,
  // otherwise refers the known contact or lets the user pick one.
  private void refer(ReferredJobDO rjdo) {
    // A referral in progress takes priority: when referralDO and contact are both set, the contact
    // is ignored.
    if (referralDO != null) {
      Intent intent = new Intent();
      intent.putExtra("campaignId", rjdo.getId());
      getActivity().setResult(Activity.RESULT_OK, intent);
      getActivity().finish();
      return;
    }

    // With a known contact the contact picker is skipped and the referral screen opens prefilled.
    if (contact != null) {
      RxActivity.startForResult(getActivity(), referIntent(rjdo))
          .subscribe(System.err::println, Analytics::handleError);
      return;
    }

    // With neither set, the user first picks a contact, and the campaign id is passed along.
    RxActivity.startForResult(getActivity(), contactsIntent(rjdo))
        .subscribe(System.err::println, Analytics::handleError);
  }

  /**
   * Call only when contact is non-null, as refer ensures.
   */
  private Intent referIntent(ReferredJobDO rjdo) {
    Intent intent = new Intent(context, ReferActivity.class);
    intent.putExtra("email", contact.email);
    intent.putExtra("mobile", contact.mobile);
    intent.putExtra("firstName", contact.firstName);
    intent.putExtra("lastName", contact.lastName);
    intent.putExtra("campaignId", rjdo.getId());
    return intent;
  }

  @NonNull private Intent contactsIntent(ReferredJobDO rjdo) {
    Intent intent = new Intent(context, ContactsActivity.class);
    intent.putExtra("campaignId", rjdo.getId());
    return intent;
  }

  public Observable<Boolean> getNextPageObservable() {
    return nextPageSubject;
  }

  public boolean isDataPresent() {
    // Counts only child views currently laid out, not adapter items, so it is false before the
    // first layout.
    return rvReferJobs.getChildCount() > 0;
  }

  public void removeLoader() {
    // Assumes onCreate has already installed the adapter.
    ReferAJobAdapter adapter = (ReferAJobAdapter) rvReferJobs.getAdapter();
    adapter.removeLoader();
  }

  public void setContact(@Nullable ContactsData contact) {
    this.contact = contact;
  }

  public void setReferralDO(@Nullable ReferralDO referralDO) {
    this.referralDO = referralDO;
  }
}
