/*
 * Shows slot dates in a horizontal list and publishes the user's choice. Each adapter tap is
 * stored in selectedSlotDateDO and then sent on slotSubject: the item itself if it is selected, or
 * an empty SlotDateDO if it is not. The clear button resets the choice, sends that empty item and
 * empties the adapter. Owners load items with bind and listen through getSlotDateObservable.
 */
package com.brasator.candidate.ui.home.views.viewdelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.ui.home.models.SlotDateDO;
import com.brasator.candidate.ui.home.views.adapters.SlotDateAdapter;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class SlotDateViewDelegate extends BaseViewModel<List<SlotDateDO>> {

    /**
     * Public so owners can reach the list; bind reaches this same instance again by casting the
     * RecyclerView's adapter.
     */
    public final SlotDateAdapter adapter;
    @BindView(R.id.rv_slots) RecyclerView rvSlots;
    private SlotDateDO selectedSlotDateDO = new SlotDateDO();
    /**
     * A PublishSubject replays nothing, so a subscriber only sees choices made after it
     * subscribes.
     */
    private final PublishSubject<SlotDateDO> slotSubject = PublishSubject.create();

    public SlotDateViewDelegate(@NonNull Context context, @NonNull View view) {
        super(context, view);
        adapter = new SlotDateAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // rvSlots is used as soon as super returns, so it must already be bound by then or this
        // line throws.
        rvSlots.setLayoutManager(layoutManager);
        rvSlots.setNestedScrollingEnabled(false);
        rvSlots.setHasFixedSize(false);
        rvSlots.setAdapter(adapter);

        adapter.getSlotItemClicked()
                .map(obj -> (SlotDateDO) obj)
                .map(slotDateDO -> {
                    // The tapped item is stored before anything is emitted, so it stays stored
                    // even when the tap deselected it.
                    this.selectedSlotDateDO = slotDateDO;
                    return slotDateDO;
                })
                .map(slotDateDO -> {
                    // A deselecting tap sends an empty SlotDateDO, so listeners see the choice
                    // cleared rather than the item that was deselected.
                    if (slotDateDO.isSelected()) {
                        slotSubject.onNext(slotDateDO);
                    } else {
                        slotSubject.onNext(new SlotDateDO());
                    }
                    return slotDateDO;
                })
                .subscribe(System.err::println, Throwable::printStackTrace);

        RxView.clicks(findView(R.id.tv_clear))
                .subscribe(x-> clear(),Throwable::printStackTrace);


    }

    @Override
    public void bind(List<SlotDateDO> data) {
        super.bind(data);

        // A null list leaves the current items as they are.
        if(data == null) {
            return;
        }

        SlotDateAdapter adapter = (SlotDateAdapter) rvSlots.getAdapter();
        adapter.addAll(data);
    }

    @Override
    public void clear() {
        try {
            // The reset is sent before the adapter is emptied, and any exception in these steps
            // goes to Analytics instead of reaching the caller.
            selectedSlotDateDO = new SlotDateDO();
            slotSubject.onNext(selectedSlotDateDO);
            adapter.clearAll();
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    public Observable<SlotDateDO> getSlotDateObservable(){
        return slotSubject;
    }



}
