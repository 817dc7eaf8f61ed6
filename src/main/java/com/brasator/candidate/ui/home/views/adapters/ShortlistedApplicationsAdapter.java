/*
 * Shows a home list of shortlisted applications, with header, application and view-more rows each
 * handled by its own delegate. When an application holder is created, its not-interested and
 * accept buttons are tied to two PublishSubjects, which emit the ApplicationDO of whatever
 * application the holder shows at click time. removeApplication and updateApplication locate rows
 * in the shared items list by id and keep RecyclerView notified; once the last application is
 * removed, the other rows are cleared as well.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Button;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.views.viewholders.ShortlistedApplicationsViewHolder;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ShortlistedApplicationsAdapter extends ReactiveRecyclerAdapter {
    /**
     * View types for the three delegates registered in initAdapterDelegates.
     */
    public static final int HEADER = 1;
    public static final int ES_APPLICATION = 2;
    public static final int VIEW_MORE = 3;

    /**
     * These subjects are private; outside code reaches them only through the getters below, typed
     * as Observable.
     */
    private final PublishSubject<ApplicationDO> notInterestedSubject = PublishSubject.create();
    private final PublishSubject<ApplicationDO> acceptSubject = PublishSubject.create();

    public ShortlistedApplicationsAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> adapterDelegates = new ArrayList<>();
        adapterDelegates.add(new HomeHeaderDelegate(HEADER, context));
        adapterDelegates.add(new ShortlistedApplicationsDelegate(ES_APPLICATION, context));
        adapterDelegates.add(new HomeViewMoreDelegate(VIEW_MORE, context));
        return adapterDelegates;
    }

    /**
     * Subscriptions are made once per created holder and end when the parent RecyclerView
     * detaches; getCurrentData is read at click time, so a recycled holder reports the application
     * it shows now. Holders of other types get no button wiring.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder instanceof ShortlistedApplicationsViewHolder) {
            ShortlistedApplicationsViewHolder h = (ShortlistedApplicationsViewHolder) holder;
            RxView.clicks((Button) h.findView(R.id.bt_not_interested))
                    .takeUntil(RxView.detaches(parent))
                    .map(aVoid -> h.getCurrentData())
                    .map(ApplicationsData.ApplicationVO::getApplicationDO)
                    .subscribe(notInterestedSubject::onNext, Analytics::handleError);


            RxView.clicks((Button) h.findView(R.id.bt_accept))
                    .takeUntil(RxView.detaches(parent))
                    .map(aVoid -> h.getCurrentData())
                    .map(ApplicationsData.ApplicationVO::getApplicationDO)
                    .subscribe(acceptSubject::onNext, Analytics::handleError);
        }
        return holder;
    }


    /**
     * Matches on the ApplicationVO's own id, not the source id that updateApplication uses, and
     * skips rows with a null id after logging them. If applications remain, only the removed row
     * is animated out; otherwise the leftover header and view-more rows are dropped and the list
     * fully refreshed. Example: [header, A, view-more] with A's id leaves no application, so items
     * ends empty. Any exception is reported to Analytics instead of thrown.
     */
    public void removeApplication(String applicationId) {
        try {
            if (items.size() > 0) {
                int position = -1;

                for (Object item : items) {
                    if (item instanceof ApplicationsData.ApplicationVO) {

                        String id = ((ApplicationsData.ApplicationVO) item).getId();
                        if (id == null) {
                            Timber.e("List object has no ID? How can tha' be?");
                            continue;
                        }
                        if (id.equals(applicationId)) {
                            position = items.indexOf(item);
                            break;
                        }
                    }
                }
                if (position != -1) {
                    items.remove(position);
                    if (applicationsPresent()) {
                        notifyItemRemoved(position);
                    } else {
                        items.clear();
                        notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    /**
     * True when any item is an ApplicationVO, so header and view-more rows do not count.
     */
    public boolean applicationsPresent() {
        boolean isPresent = false;
        for (Object item : items) {
            if(item instanceof ApplicationsData.ApplicationVO)
                isPresent=true;
        }
        return isPresent;
    }

    /**
     * Data that is not an ApplicationVO is ignored. Rows are matched by source id and replaced at
     * the same index; every ApplicationVO in the list needs a non-null source id for the equals
     * call, and no match means no change.
     */
    public void updateApplication(ApplicationsData data) {
        if (data instanceof ApplicationsData.ApplicationVO) {
            int position = -1;
            String id = ((ApplicationsData.ApplicationVO) data).getApplicationDO().getSource().getId();
            for (Object item : items) {
                if (item instanceof ApplicationsData.ApplicationVO) {
                    if (((ApplicationsData.ApplicationVO) item).getApplicationDO().getSource().getId().equals(id)) {
                        position = items.indexOf(item);
                        break;
                    }
                }
            }
            if (position != -1) {
                items.remove(position);
                items.add(position, data);
                notifyItemChanged(position);
            }
        }
    }

    public Observable<ApplicationDO> getNotInterestedSubject() {
        return notInterestedSubject;
    }

    public Observable<ApplicationDO> getAcceptSubject() {
        return acceptSubject;
    }

    /**
     * Casts each item click from the base adapter to ES_VO, so the stream assumes only ES_VO rows
     * produce clicks; any other clicked type ends it with a ClassCastException.
     */
    public Observable<ApplicationsData.ES_VO> getClickedDataStream() {
        return getReactiveViewClickObservable().map(item -> (ApplicationsData.ES_VO) item);
    }
}
