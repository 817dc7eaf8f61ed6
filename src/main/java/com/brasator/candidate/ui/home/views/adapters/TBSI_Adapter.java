/*
 * Recycler adapter for applications that have interview slots, drawing four kinds of application
 * row plus a view-more row through delegates. When a holder is created, clicks on its header and
 * buttons are fed into three PublishSubjects. Callers read these as fix-interview, withdraw and
 * track events, each carrying the holder's ApplicationDO. add, update and remove edit the shared
 * items list, matching entries by application source id, and send the matching RecyclerView
 * notifications.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.adapters.ES_WithSlotsDelegate;
import com.brasator.candidate.ui.applications.views.adapters.TBSI_EmployerApprovedWithSlotsDelegate;
import com.brasator.candidate.ui.applications.views.adapters.TBSI_ShortListedForNextRoundWithSlotsDelegate;
import com.brasator.candidate.ui.applications.views.adapters.TBSI_SlotsDelegate;
import com.brasator.candidate.ui.applications.views.viewholders.BaseApplicationViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.BaseTBSI_WithSlotsViewHolder;
import com.brasator.candidate.ui.applications.views.viewholders.ES_WithSlotsViewHolder;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class TBSI_Adapter extends ReactiveRecyclerAdapter {

    /**
     * Distinct view type ids, one per delegate built in initAdapterDelegates.
     */
    public static final int TBSI_NEXT_ROUND_WITH_SLOTS = 4;
    public static final int TBSI_EMPLOYER_APPROVED_WITH_SLOTS = 1;
    public static final int TBSI_SLOTS = 2;
    public static final int ES_SLOTS = 3;
    public static final int VIEW_MORE = 5;

    /**
     * Event streams shared by all rows; a PublishSubject does not replay, so a subscriber added
     * late misses earlier clicks.
     */
    public final PublishSubject<ApplicationDO> fixInterviewSubject = PublishSubject.create();
    public final PublishSubject<ApplicationDO> withDrawSubject = PublishSubject.create();
    public final PublishSubject<ApplicationDO> trackSubject = PublishSubject.create();

    public TBSI_Adapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> delegates = new ArrayList<>();

        AdapterDelegate tbsi_EMPLOYER_APPROVED_WITH_SLOTS = new TBSI_EmployerApprovedWithSlotsDelegate(TBSI_EMPLOYER_APPROVED_WITH_SLOTS, context);
        AdapterDelegate tbsiSlots = new TBSI_SlotsDelegate(TBSI_SLOTS, context);
        AdapterDelegate esWithSlots = new ES_WithSlotsDelegate(ES_SLOTS, context);
        AdapterDelegate tbsiNextRoundWithSlotsDelegate = new TBSI_ShortListedForNextRoundWithSlotsDelegate(TBSI_NEXT_ROUND_WITH_SLOTS, context);
        AdapterDelegate viewMore = new ViewMoreDelegate(VIEW_MORE, context);

        delegates.add(tbsi_EMPLOYER_APPROVED_WITH_SLOTS);
        delegates.add(tbsiSlots);
        delegates.add(esWithSlots);
        delegates.add(tbsiNextRoundWithSlotsDelegate);
        delegates.add(viewMore);
        return delegates;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Clicks are wired once per created holder rather than on each bind, so a recycled holder
        // keeps its subscriptions and reports whatever getAppData returns at click time.
        RecyclerView.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        handleTBSI(parent, viewHolder);
        return viewHolder;
    }

    /**
     * The first check stands apart from the second, so a holder that is both a
     * BaseApplicationViewHolder and one of the slot holders gets the track stream as well as its
     * button streams.
     */
    public void handleTBSI(ViewGroup parent, RecyclerView.ViewHolder holder) {

        if (holder instanceof BaseApplicationViewHolder) {
            BaseApplicationViewHolder baseApplicationViewHolder = (BaseApplicationViewHolder) holder;
            bindTrack(parent, baseApplicationViewHolder);
        }

        if (holder instanceof BaseTBSI_WithSlotsViewHolder) {
            BaseTBSI_WithSlotsViewHolder baseTBSI_WithSlotsViewHolder = (BaseTBSI_WithSlotsViewHolder) holder;
            bindFixInterview(parent, baseTBSI_WithSlotsViewHolder);
            bindWithDraw(parent, baseTBSI_WithSlotsViewHolder);
        } else if (holder instanceof ES_WithSlotsViewHolder) {
            ES_WithSlotsViewHolder esWithSlotsViewHolder = (ES_WithSlotsViewHolder) holder;
            bindDismiss(parent, esWithSlotsViewHolder);
            bindFixInterview(parent, esWithSlotsViewHolder);
        }
    }

    public void bindTrack(ViewGroup parent, BaseApplicationViewHolder baseApplicationViewHolder) {
        // takeUntil on the parent's detaches ends the subscription once the RecyclerView leaves
        // the window. Each click is replaced by the holder's current application data.
        RxView.clicks(baseApplicationViewHolder.findView(R.id.ahv_header))
                .takeUntil(RxView.detaches(parent))
                .map(o -> baseApplicationViewHolder.getAppData())
                .subscribe(trackSubject::onNext, Analytics::handleError);
    }

    public void bindFixInterview(ViewGroup parent, BaseTBSI_WithSlotsViewHolder baseTBSIViewHolder) {
        RxView.clicks(baseTBSIViewHolder.findView(R.id.bt_fix_interview))
                .takeUntil(RxView.detaches(parent))
                .map(o -> baseTBSIViewHolder.getAppData())
                .subscribe(fixInterviewSubject::onNext, Analytics::handleError);
    }

    public void bindWithDraw(ViewGroup parent, BaseTBSI_WithSlotsViewHolder baseTBSIViewHolder) {
        RxView.clicks(baseTBSIViewHolder.findView(R.id.bt_withdraw))
                .takeUntil(RxView.detaches(parent))
                .map(o -> baseTBSIViewHolder.getAppData())
                .subscribe(withDrawSubject::onNext, Analytics::handleError);
    }

    public void bindDismiss(ViewGroup parent, ES_WithSlotsViewHolder baseTBSIViewHolder) {
        RxView.clicks(baseTBSIViewHolder.findView(R.id.bt_dismiss))
                .takeUntil(RxView.detaches(parent))
                .map(o -> baseTBSIViewHolder.getAppData())
                .subscribe(withDrawSubject::onNext, Analytics::handleError);
    }

    /**
     * Overload for ES holders with the same wiring as the slot-holder version above.
     */
    public void bindFixInterview(ViewGroup parent, ES_WithSlotsViewHolder baseTBSIViewHolder) {
        RxView.clicks(baseTBSIViewHolder.findView(R.id.bt_fix_interview))
                .takeUntil(RxView.detaches(parent))
                .map(o -> baseTBSIViewHolder.getAppData())
                .subscribe(fixInterviewSubject::onNext, Analytics::handleError);
    }

    public Observable<ApplicationDO> getFixInterviewObservable() {
        return fixInterviewSubject;
    }

    public Observable<ApplicationDO> getWithDrawObservable() {
        return withDrawSubject;
    }

    public Observable<ApplicationDO> getTrackObservable() {
        return trackSubject;
    }


    /**
     * New data goes in at position 0, so the newest entry shows at the top and the existing items
     * shift down by one.
     */
    public void add(ApplicationsData applicationsData) {
        items.add(0, applicationsData);
        notifyItemInserted(0);
    }


    /**
     * Replaces, in place, the first ApplicationVO whose source id equals the argument's, so the
     * row keeps its position. The argument must be an ApplicationVO or the cast throws, and an id
     * with no match leaves the list untouched.
     */
    public void update(ApplicationsData applicationsData) {

        int position = -1;

        String targetId = ((ApplicationsData.ApplicationVO) applicationsData).getApplicationDO().getSource().getId();

        for (Object item : items) {
            if (item instanceof ApplicationsData.ApplicationVO) {
                String id = ((ApplicationsData.ApplicationVO) item).getApplicationDO().getSource().getId();

                // Because equals is called on targetId, the argument's id must be non-null, while
                // a null id on a list item just fails the match.
                if (targetId.equals(id)) {
                    position = items.indexOf(item);
                    break;
                }
            }
        }

        if (position != -1) {
            items.remove(position);
            items.add(position, applicationsData);
            notifyItemChanged(position);
        }
    }

    /**
     * Uses the same id lookup as update, then deletes the matching entry.
     */
    public void remove(ApplicationsData applicationsData) {

        int position = -1;

        String targetId = ((ApplicationsData.ApplicationVO) applicationsData).getApplicationDO().getSource().getId();

        for (Object item : items) {
            if (item instanceof ApplicationsData.ApplicationVO) {
                String id = ((ApplicationsData.ApplicationVO) item).getApplicationDO().getSource().getId();

                if (targetId.equals(id)) {
                    position = items.indexOf(item);
                    break;
                }
            }
        }

        if (position != -1) {
            items.remove(position);
            notifyItemRemoved(position);

            // Once no ApplicationVO remains, leftover rows such as a view-more item are cleared
            // too, with a full refresh, leaving the list empty.
            if (!isApplicationsPresent()) {
                items.clear();
                notifyDataSetChanged();
            }
        }

    }

    /**
     * Returns true at the first ApplicationVO found; the size check only skips the loop when the
     * list is empty.
     */
    public boolean isApplicationsPresent() {
        if (items.size() > 0) {
            for (Object item : items) {
                if (item instanceof ApplicationsData.ApplicationVO) {
                    return true;
                }
            }
        }

        return false;
    }

}
