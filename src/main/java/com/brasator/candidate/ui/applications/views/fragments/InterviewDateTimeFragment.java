/*
 * Shows an interview location's slots as a horizontal row of dates, with a two-column grid below
 * it holding the chosen date's time slices; selection is kept as flags on the model objects. The
 * host must call setInterviewLocations before the view is created. onViewCreated then sorts and
 * binds the dates, picks the slot flagged selected and fills the grid through initGridLayout.
 * Tapping a date moves the flag and rebuilds the grid, and tapping a slice flags only the matching
 * slices. When there is no location, no slots, a slot without slices or a setup error, true is
 * pushed to the subject returned by getNoSlotsObservable.
 */
package com.brasator.candidate.ui.applications.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.fragments.BaseFragment;
import com.brasator.candidate.base.views.widgets.NonScrollableGridlayout;
import com.brasator.candidate.ui.applications.models.InterviewLocation;
import com.brasator.candidate.ui.applications.models.InterviewSlice;
import com.brasator.candidate.ui.applications.models.InterviewSlot;
import com.brasator.candidate.ui.applications.models.InterviewSlotList;
import com.brasator.candidate.ui.applications.views.adapters.CalendarAdapter;
import com.brasator.candidate.ui.applications.views.adapters.SliceAdapter;
import com.brasator.candidate.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import rx.Subscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InterviewDateTimeFragment extends BaseFragment {

    /**
     * Column count for the slice grid.
     */
    private static final int COLUMNS_COUNT_IN_GL = 2;

    @BindView(R.id.rv_dates)
    RecyclerView rvDates;

    @BindView(R.id.rv_slices)
    RecyclerView rvSlices;

    private InterviewLocation interviewLocation;

    private String selectedDate;

    private String slotIdSelected;

    private String sliceSelected;

    private InterviewSlice selectedSlice;

    private Subscription sliceClickSubscription;

    /**
     * Emits true for each no-slots case. A PublishSubject delivers only to observers already
     * subscribed, so the host must subscribe before onViewCreated runs to see the emissions made
     * there.
     */
    final PublishSubject<Boolean> noSlotsPublishSubject = PublishSubject.create();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated reads the location only once, so it must have been set beforehand;
        // otherwise the host is told at once and both lists stay empty.
        if (interviewLocation == null) {
            handleSlotsNotAvailable();
            return;
        }
        InterviewSlotList slots = interviewLocation.getSlots();
        if (StringUtils.isEmpty(slots)) {
            handleSlotsNotAvailable();
        } else {
            // Any exception while building the lists is printed and reported as no slots, so the
            // screen does not crash.
            try {
                initRecyclerView(interviewLocation);
                // The grid starts with the slices of the slot marked selected in the list.
                InterviewSlot selectedSlot = slots.get(0);
                // The raw double cast lets the custom list type be iterated as InterviewSlot. An
                // element of another type throws ClassCastException, which the catch below
                // handles.
                for (InterviewSlot slot : (List<InterviewSlot>) (List) slots) {
                    if (slot.isSelected()) {
                        selectedSlot = slot;
                        break;
                    }
                }
                initGridLayout(selectedSlot);
            } catch (Exception e) {
                e.printStackTrace();
                handleSlotsNotAvailable();
            }
        }
    }

    private void handleSlotsNotAvailable() {
        noSlotsPublishSubject.onNext(true);
    }

    /**
     * Sorts the slots, binds them to a horizontal CalendarAdapter, wires date taps and makes sure
     * one date carries the selected flag.
     */
    private void initRecyclerView(InterviewLocation interviewLocation) {
        InterviewSlotList slots = interviewLocation.getSlots();
        // Collections.sort sorts the returned list in place by the slots' natural ordering and
        // needs InterviewSlot to be Comparable.
        Collections.sort(slots);
        // The copy is shallow, so the adapter holds the same slot objects, and flags set through
        // the adapter show up in the location's slots too.
        ArrayList interviewSlots = new ArrayList<>(slots);
        CalendarAdapter adapter = new CalendarAdapter(getContext(), interviewSlots);
        rvDates.setAdapter(adapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvDates.setLayoutManager(linearLayoutManager);

        CalendarAdapter calendarAdapter = ((CalendarAdapter) rvDates.getAdapter());

        final InterviewDateTimeFragment handle = this;

        // For each date tap, map runs first, so the flags and the date row are refreshed before
        // the subscriber rebuilds the slice grid for that slot. Errors go to
        // Analytics.handleError.
        calendarAdapter.getViewClickedObservable()
                .map(obj -> {
                    InterviewSlot interviewObj = (InterviewSlot) obj;
                    setDateSelected(interviewObj);
                    rvDates.getAdapter().notifyDataSetChanged();
                    rvDates.setItemAnimator(new DefaultItemAnimator());
                    return interviewObj;
                })
                .subscribe(interviewObj -> {
                    handle.initGridLayout(interviewObj);
                }, Analytics::handleError);

        // Select the first date when none is marked as selected yet
        boolean hasMarkedSelected = false;
        // If no slot already carries the flag, item 0 is flagged so that the row always shows a
        // selection. On an empty list get(0) throws, and the exception is only printed.
        for (InterviewSlot interviewObj : (List<InterviewSlot>) (List) calendarAdapter.items) {
            if (interviewObj.isSelected()) {
                hasMarkedSelected = true;
            }
        }
        if (!hasMarkedSelected) {
            try {
                ((InterviewSlot) calendarAdapter.items.get(0)).setSelected(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On the first call it creates the slice adapter and the grid. Later calls load the new slot's
     * slices into the same adapter. Each call then re-subscribes to slice taps, preselects the
     * first slice and plays the slide-in animation.
     */
    private void initGridLayout(InterviewSlot interviewObj) {
        rvSlices.setNestedScrollingEnabled(false);
        SliceAdapter adapter = (SliceAdapter) rvSlices.getAdapter();
        List<Object> itemsList = interviewObj.getInterviewSliceObjects();

        if (adapter == null) {
            adapter = new SliceAdapter(getContext(), itemsList);
            NonScrollableGridlayout layoutManager = new NonScrollableGridlayout(getContext(), COLUMNS_COUNT_IN_GL);
            rvSlices.setAdapter(adapter);
            rvSlices.setLayoutManager(layoutManager);
        } else {
            // items is reset to a new empty list before append, so the previous date's slices are
            // not kept.
            adapter.items = new ArrayList<>();
            adapter.append(itemsList);
            adapter.notifyDataSetChanged();
        }

        SliceAdapter finalAdapter = adapter;
        // The earlier tap subscription is cancelled, so repeated calls leave a single handler on
        // the reused adapter.
        if (sliceClickSubscription != null) {
            sliceClickSubscription.unsubscribe();
        }
        sliceClickSubscription = adapter.getViewClickedObservable()
                .map(obj -> {
                    return (InterviewSlice) obj;
                })
                .subscribe(interviewObj12 -> {
                    setSliceSelected(interviewObj12);
                    finalAdapter.notifyDataSetChanged();
                }, Analytics::handleError);

        // A slot with no slices is reported like a missing slot list. Otherwise the first slice is
        // flagged, so getSelectedSlice has a result until the user taps another.
        if (adapter.items.size() <= 0) {
            handleSlotsNotAvailable();
        } else {
            InterviewSlice interviewSlice = (InterviewSlice) adapter.items.get(0);
            interviewSlice.setSelected(true);
            rvSlices.invalidate();
            rvSlices.setNestedScrollingEnabled(false);
            rvSlices.setHasFixedSize(false);
            rvDates.setItemAnimator(new DefaultItemAnimator());
            Animation slideIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left);
            rvSlices.startAnimation(slideIn);
        }
    }

    /**
     * Flags each slot that equals the tapped one and clears the rest, so with distinct slots
     * exactly one date is selected.
     */
    private void setDateSelected(InterviewSlot interviewObj) {
        CalendarAdapter adapter = (CalendarAdapter) rvDates.getAdapter();
        for (InterviewSlot interviewObj1 : (List<InterviewSlot>) (List) adapter.items) {
            if (interviewObj1.equals(interviewObj)) {
                interviewObj1.setSelected(true);
            } else {
                interviewObj1.setSelected(false);
            }
        }
    }

    /**
     * Must be called before the view is created to have any effect.
     */
    public void setInterviewLocations(InterviewLocation interviewLocation) {
        this.interviewLocation = interviewLocation;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_interview_date_time;
    }


    public String getSlotIdSelected() {
        return slotIdSelected;
    }

    public String getSliceSelected() {
        return sliceSelected;
    }

    /**
     * Slices are matched by equal getSlice() values, not by identity, so every slice with the
     * tapped value becomes selected and all others are cleared.
     */
    private void setSliceSelected(InterviewSlice interviewSlice) {
        SliceAdapter adapter = (SliceAdapter) rvSlices.getAdapter();
        for (InterviewSlice interviewSlice1 : (List<InterviewSlice>) (List) adapter.items) {
            if (interviewSlice1.getSlice().equals(interviewSlice.getSlice())) {
                interviewSlice1.setSelected(true);
            } else {
                interviewSlice1.setSelected(false);
            }
        }
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    /**
     * Reads the selection straight from the grid adapter and returns the first flagged slice, or
     * null if none is flagged. Call it only after initGridLayout has set the adapter.
     */
    public InterviewSlice getSelectedSlice() {
        SliceAdapter adapter = (SliceAdapter) rvSlices.getAdapter();
        for (InterviewSlice interviewSlice1 : (List<InterviewSlice>) (List) adapter.items) {
            if (interviewSlice1.isSelected()) {
                return interviewSlice1;
            }
        }
        return null;
    }

    public void setSelectedSlice(InterviewSlice selectedSlice) {
        this.selectedSlice = selectedSlice;
    }

    /**
     * Hands out the subject typed as Observable.
     */
    public Observable<Boolean> getNoSlotsObservable() {
        return noSlotsPublishSubject;
    }
}
