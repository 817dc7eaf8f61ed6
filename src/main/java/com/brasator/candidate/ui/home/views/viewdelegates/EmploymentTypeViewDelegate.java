/*
 * Shows a fixed three-option employment type checklist, pre-checks the types passed to bind, and
 * publishes the selected type ids as strings. Unlike the education delegate, it keeps one adapter
 * across binds through getAdapter. Before subscribing again, it disposes the previous clear
 * subscription and unsubscribes the previous click subscription, so repeated binds leave one
 * handler of each kind. Clicks publish the selected ids and clear publishes an empty list, both on
 * employmentTypeObservable. setEmploymentTypes adds selections later on the same adapter.
 */
package com.brasator.candidate.ui.home.views.viewdelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.models.MultiSelectVO;
import com.brasator.candidate.base.views.adapters.CheckboxAdapter;
import com.brasator.candidate.base.views.widgets.NonScrollableLinearLayout;
import com.brasator.candidate.ui.home.views.widgets.FilterHeaderView;
import com.brasator.candidate.ui.profile.utils.EmploymentTypeUtil;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class EmploymentTypeViewDelegate extends BaseViewModel<List<String>> {

    @BindView(R.id.ll_employment_type)
    LinearLayout llEducation;
    @BindView(R.id.rv_employment_type)
    RecyclerView rvEmploymentTypeFilter;
    @BindView(R.id.fh_employment_type)
    FilterHeaderView fhEmployment;

    public CheckboxAdapter checkboxAdapter;

    /**
     * Kept private and exposed only as an Observable, so outside code can subscribe but cannot
     * push values.
     */
    private final PublishSubject<List<String>> employmentTypeObservable = PublishSubject.create();

    private Disposable clearDisposable;
    /**
     * The adapter's click stream returns an rx.Subscription (RxJava 1), while the header's clear
     * stream returns a Disposable (RxJava 2), hence the two handle types.
     */
    private Subscription clickSubscription;

    public Observable<List<String>> getEmploymentTypeObservable() {
        return employmentTypeObservable;
    }


    public EmploymentTypeViewDelegate(@NonNull final Context context, @NonNull final View itemView) {
        super(context, itemView);
    }

    @Override
    public void bind(final List<String> educationDO) {
        super.bind(educationDO);
        addCheckedTextBoxes(educationDO);

        if (clearDisposable != null) {
            clearDisposable.dispose();
        }
        clearDisposable = fhEmployment.getClearObservable()
                .subscribe(o -> {
                    clear();
                }, Throwable::printStackTrace);
    }

    @Override
    public void clear() {
        try{
            // getAdapter never returns null; any failure inside clearSelected is reported to
            // Analytics, and the empty list below is still emitted.
            getAdapter().clearSelected();
        } catch (Exception e ){
            Analytics.handleError(e);
        }
        employmentTypeObservable.onNext(new ArrayList<String>());
    }

    private void addCheckedTextBoxes(final List<String> employmentTypes) {
        // New option objects are built on each call, and the pre-selection flags below are set on
        // these new objects.
        final List<Object> checkBoxObjects = getTypeObjects();
        //Make reference objects for pre selection
        if (employmentTypes != null) {
            // The raw double cast is valid because getTypeObjects fills the list with
            // MultiSelectVO only.
            for (MultiSelectVO selectedObj : (List<MultiSelectVO>) (List) checkBoxObjects ) {
                if (employmentTypes.contains(selectedObj.getId() ) )
                {
                    selectedObj.setSelected( true );
                }
            }
        }

        NonScrollableLinearLayout gridLayoutSpacingItemDecoration = new NonScrollableLinearLayout(context);
        rvEmploymentTypeFilter.setLayoutManager(gridLayoutSpacingItemDecoration);

        // A new adapter from these pre-selected objects is only made when neither the field nor
        // the RecyclerView holds one; on later binds getAdapter returns the existing adapter, so
        // checkBoxObjects and their flags apply on the first bind.
        if (checkboxAdapter == null && rvEmploymentTypeFilter.getAdapter() == null) {
            checkboxAdapter = new CheckboxAdapter(context, checkBoxObjects);
        }
        checkboxAdapter = getAdapter();

        rvEmploymentTypeFilter.setAdapter(checkboxAdapter);
        checkboxAdapter.notifyDataSetChanged();

        if (clickSubscription != null) {
            clickSubscription.unsubscribe();
        }
        // The old click subscription is released above before this one is stored, so one toggle
        // produces one emission.
        clickSubscription = getAdapter().getViewClickedObservable().subscribe((o) -> {
            MultiSelectVO multiSelectVO = (MultiSelectVO) o;
            boolean selected = !multiSelectVO.isSelected();
            multiSelectVO.setSelected(selected);

            getAdapter().notifyDataSetChanged();
            List<MultiSelectVO> selectedObjects = getAdapter().getSelectedObjects(multiSelectVO);

            List<String> selectedTypes = new ArrayList<>();

            for (MultiSelectVO mutiSelectedVo : selectedObjects) {
                selectedTypes.add(mutiSelectedVo.getId());
            }

            employmentTypeObservable.onNext(selectedTypes);

        }, Analytics::handleError);

    }

    /**
     * Looks first at the field, then at the RecyclerView's adapter (a failing cast is printed and
     * leaves null), then builds a new adapter from getTypeObjects; the result is cached in the
     * field and is never null.
     */
    public CheckboxAdapter getAdapter() {
        if (checkboxAdapter == null) {
            try {
                checkboxAdapter = (CheckboxAdapter) rvEmploymentTypeFilter.getAdapter();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (checkboxAdapter == null) {
            checkboxAdapter = new CheckboxAdapter(context, getTypeObjects());
        }

        return checkboxAdapter;
    }

    @NonNull
    private List<Object> getTypeObjects() {
        List<Object> checkBoxObjects = new ArrayList<>();
        EmploymentTypeUtil.init( this.context );
        // Ids are the FT, PT and WH constants in that fixed order, which the trailing index
        // comments record as rows 0, 1 and 2.
        checkBoxObjects.add(new MultiSelectVO( EmploymentTypeUtil.FT, EmploymentTypeUtil.getEmploymentType( EmploymentTypeUtil.FT )) ); //0
        checkBoxObjects.add(new MultiSelectVO( EmploymentTypeUtil.PT, EmploymentTypeUtil.getEmploymentType( EmploymentTypeUtil.PT )) ); //1
        checkBoxObjects.add(new MultiSelectVO( EmploymentTypeUtil.WH, EmploymentTypeUtil.getEmploymentType( EmploymentTypeUtil.WH )) ); //2
        return checkBoxObjects;
    }

    public void setEmploymentTypes(List<String> selectedTypes) {
        if(selectedTypes != null) {
            // Only sets matching rows to selected and never unchecks the others, e.g. ["PT"]
            // checks row 1 and leaves rows 0 and 2 as they were.
            for(int i=0; i<getAdapter().getItemCount(); i++) {

                if( selectedTypes.contains(((MultiSelectVO) getAdapter().items.get(i)).getId())) {
                    ((MultiSelectVO) getAdapter().items.get(i)).setSelected(true);
                }
            }
            // getAdapter in the loop has already filled checkboxAdapter, so the field is set by
            // this point.
            checkboxAdapter.notifyDataSetChanged();
        }
    }

    public List<String> getEmploymentTypes() {
        return null;
    }
}
