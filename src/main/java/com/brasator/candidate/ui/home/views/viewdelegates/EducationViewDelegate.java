/*
 * Turns the education buckets of an EducationDO into a list of checkbox rows and reports the
 * chosen education ids through educationChangedObservable. bind sorts the buckets, builds a new
 * CheckboxAdapter on the RecyclerView, and subscribes to both the adapter's click stream and the
 * header's clear stream. Each toggle pushes the full list of currently selected ids, and each
 * clear pushes an empty list. setEducation restores a saved selection, so it needs bind to have
 * created checkboxAdapter first.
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
import com.brasator.candidate.base.views.widgets.LeftSideCheckedTextView;
import com.brasator.candidate.base.views.widgets.NonScrollableLinearLayout;
import com.brasator.candidate.ui.home.models.EducationBucketDO;
import com.brasator.candidate.ui.home.models.EducationDO;
import com.brasator.candidate.ui.home.views.widgets.FilterHeaderView;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.brasator.candidate.utils.EducationUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EducationViewDelegate extends BaseViewModel<EducationDO> {

    @BindView(R.id.ll_education)
    LinearLayout llEducation;
    @BindView(R.id.rv_education_filter)
    RecyclerView rvEducationFilter;
    @BindView(R.id.fh_education)
    FilterHeaderView fhEducation;

    public CheckboxAdapter checkboxAdapter;

    /**
     * Emits the complete selected id list after every toggle and an empty list after a clear; as a
     * PublishSubject it does not replay, so subscribers only see values emitted after they
     * subscribe.
     */
    public final PublishSubject<List<Integer>> educationChangedObservable = PublishSubject.create();

    public PublishSubject<List<Integer>> getEducationChangedObservable() {
        return educationChangedObservable;
    }

    public EducationViewDelegate(@NonNull final Context context, @NonNull final View itemView) {
        super(context, itemView);
    }

    // declare list
    public List<LeftSideCheckedTextView> checkedTextViews = new ArrayList<>();

    @Override
    public void bind(final EducationDO educationDO) {
        super.bind(educationDO);
        // Sorts the bucket list in place by its natural order, which changes the passed
        // EducationDO and fixes the row order shown below.
        Collections.sort(educationDO.finalAggDO.buckets);
        addCheckedTextBoxes(educationDO);

        fhEducation.getClearObservable()
                .subscribe(o -> {
                    clear();
                }, Throwable::printStackTrace);
    }

    public void addCheckedTextBoxes(final EducationDO educationDO) {
        List<Object> checkBoxObjects = new ArrayList<>();
        for (final EducationBucketDO educationBucketDO : educationDO.finalAggDO.buckets) {
            // Each bucket key becomes the row id as a string, and the click handler later parses
            // it back with Integer.valueOf, so the key must print as a plain integer; the label
            // comes from EducationUtil.
            checkBoxObjects.add(new MultiSelectVO(String.valueOf(educationBucketDO.key), EducationUtil.getEducation(context, educationBucketDO.key)));
        }

        NonScrollableLinearLayout gridLayoutSpacingItemDecoration = new NonScrollableLinearLayout(context);
        rvEducationFilter.setLayoutManager(gridLayoutSpacingItemDecoration);

        // A new adapter is made on every bind, so any selection held by an earlier adapter is
        // dropped.
        checkboxAdapter = new CheckboxAdapter(context, checkBoxObjects);

        rvEducationFilter.setAdapter(checkboxAdapter);
        rvEducationFilter.getAdapter().notifyDataSetChanged();

        ((CheckboxAdapter) rvEducationFilter.getAdapter()).getViewClickedObservable().subscribe((o) -> {
            MultiSelectVO multiSelectVO = (MultiSelectVO) o;
            // The clicked row's own flag is flipped before the adapter is asked for all selected
            // rows, so the list gathered below already includes this change.
            boolean selected = !multiSelectVO.isSelected();
            multiSelectVO.setSelected(selected);

            rvEducationFilter.getAdapter().notifyDataSetChanged();
            List<MultiSelectVO> selectedObjects = ((CheckboxAdapter) rvEducationFilter.getAdapter()).getSelectedObjects(multiSelectVO);

            List<Integer> educationIds = new ArrayList<>();

            for (MultiSelectVO mutiSelectedVo : selectedObjects) {
                // Reverses the string id made in addCheckedTextBoxes, e.g. key 3 becomes "3" in
                // the row and 3 again here.
                educationIds.add(Integer.valueOf(mutiSelectedVo.getId()));
            }

            educationChangedObservable.onNext(educationIds);

        }, Analytics::handleError);

    }

    @Override
    public void clear() {
        try{
            ((CheckboxAdapter) rvEducationFilter.getAdapter()).clearSelected();
            // An empty list is how subscribers learn that no education filter is applied.
            educationChangedObservable.onNext(new ArrayList<Integer>());
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }


    public void setEducation(List<Integer> selectedEducation) {
        // A null list leaves every row unchanged; otherwise rows are only ever set to selected,
        // never cleared, e.g. [2] against rows 1, 2, 3 checks row 2 and leaves rows 1 and 3 as
        // they were.
        if(selectedEducation != null) {
            for(int i= 0; i< checkboxAdapter.items.size(); i++) {

                if( selectedEducation.contains (Integer.valueOf(((MultiSelectVO) checkboxAdapter.items.get(i)).getId()))) {
                    ((MultiSelectVO) checkboxAdapter.items.get(i)).setSelected(true);
                }
            }
            checkboxAdapter.notifyDataSetChanged();
        }
    }

    public List<Integer> getEducations() {
        return null;
    }
}
