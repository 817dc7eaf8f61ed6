/*
 * Builds experience range checkboxes from ExperienceFilterUtil ids, pre-checks the ranges that fit
 * inside the bound JobFilter's min and max, and on each toggle merges all selected ranges into one
 * MinMaxWrap span. addCheckedTextBoxes disposes the previous clear subscription and subscribes
 * again, replaces the adapter, then reads data for pre-selection, so super.bind must run first. A
 * toggle emits (min, max), or (-1, -1) once nothing is selected; clear emits (0, -1).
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
import com.brasator.candidate.ui.home.models.JobFilter;
import com.brasator.candidate.ui.home.models.MinMaxWrap;
import com.brasator.candidate.ui.home.views.ExperienceFilterUtil;
import com.brasator.candidate.ui.home.views.widgets.FilterHeaderView;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ExperienceViewDelegate extends BaseViewModel<JobFilter> {

    @BindView(R.id.ll_experience)
    LinearLayout llExperience;
    @BindView(R.id.rv_experience_filter)
    RecyclerView rvExperience;
    @BindView(R.id.fh_experience)
    FilterHeaderView fhExperience;

    private CheckboxAdapter checkboxAdapter;
    private Disposable clearDisposable;
    private final PublishSubject<MinMaxWrap> experienceChangedObservable = PublishSubject.create();

    public PublishSubject<MinMaxWrap> getExperienceChangedObservable() {
        return experienceChangedObservable;
    }

    public ExperienceViewDelegate(@NonNull final Context context, @NonNull final View itemView) {
        super(context, itemView);
    }

    /**
     * Starting value for the running minimum; if it is still this value after the loop, the
     * selection is treated as empty.
     */
    private static final int MAX_EXP = 600;

    @Override
    public void bind(JobFilter aggDO) {
        super.bind(aggDO);
        addCheckedTextBoxes();
    }

    private void addCheckedTextBoxes() {

        if (clearDisposable != null) {
            clearDisposable.dispose();
        }
        clearDisposable = fhExperience.getClearObservable()
                .subscribe(o -> {
                    clear();
                }, Throwable::printStackTrace);

        List<Object> checkBoxObjects = new ArrayList<>();
        // The same util instance is captured by the click handler below and used for all range
        // lookups there.
        final ExperienceFilterUtil experienceFilterUtil = new ExperienceFilterUtil(context);
        for (final int id : experienceFilterUtil.getIds()) {
            checkBoxObjects.add(new MultiSelectVO(String.valueOf(id), experienceFilterUtil.getStringById(id)));
        }

        NonScrollableLinearLayout gridLayoutSpacingItemDecoration = new NonScrollableLinearLayout(context);
        rvExperience.setLayoutManager(gridLayoutSpacingItemDecoration);

        // A new adapter on every bind, so selection state comes only from preselectValues, not
        // from a previous bind.
        checkboxAdapter = new CheckboxAdapter(context, checkBoxObjects);

        rvExperience.setAdapter(checkboxAdapter);
        rvExperience.getAdapter().notifyDataSetChanged();

        checkboxAdapter.getViewClickedObservable().subscribe((o) -> {
            MultiSelectVO multiSelectVO = (MultiSelectVO) o;
            boolean selected = !multiSelectVO.isSelected();
            multiSelectVO.setSelected(selected);

            rvExperience.getAdapter().notifyDataSetChanged();
            List<MultiSelectVO> selectedObjects = ((CheckboxAdapter) rvExperience.getAdapter()).getSelectedObjects(multiSelectVO);

            // Starting min at MAX_EXP and max at 0 lets the first selected range set both bounds,
            // e.g. ranges 2–5 and 10–15 give min 2 and max 15, one span that also covers the gap
            // between them.
            int minExperience = MAX_EXP;
            int maxExperience = 0;

            for (MultiSelectVO mutiSelectedVo : selectedObjects) {

                int lowerByValue = experienceFilterUtil.getMinExperienceById(Integer.valueOf(mutiSelectedVo.getId()));
                int upperRangeValue = experienceFilterUtil.getMaxExperienceById(Integer.valueOf(mutiSelectedVo.getId()));

                if (lowerByValue < minExperience) {
                    minExperience = lowerByValue;
                }
                if (upperRangeValue > maxExperience) {
                    maxExperience = upperRangeValue;
                }
            }
            // Only min is tested: it stays at MAX_EXP when no selected range has a lower bound
            // below MAX_EXP, which includes the empty selection.
            if (minExperience == MAX_EXP) {
                // none is selected
                experienceChangedObservable.onNext(new MinMaxWrap(-1, -1));
            } else {
                experienceChangedObservable.onNext(new MinMaxWrap(minExperience, maxExperience));
            }

        }, Analytics::handleError);

        // data is the JobFilter stored by super.bind, which is why bind calls super.bind before
        // addCheckedTextBoxes.
        preselectValues(data.getMinExp(), data.getMaxExp());
    }

    public void preselectValues(Integer lowerExperience, Integer upperExperience){
        // If either bound is null, nothing is pre-selected.
        if (lowerExperience != null && upperExperience != null){
            ExperienceFilterUtil experienceFilterUtil = new ExperienceFilterUtil(context);

            for (int j = 0; j < checkboxAdapter.items.size(); j++) {
                MultiSelectVO multiSelectVO = (MultiSelectVO) checkboxAdapter.items.get(j);
                if (multiSelectVO.getId() != null) {
                    int lower = experienceFilterUtil.getMinExperienceById(multiSelectVO.getId());
                    int upper = experienceFilterUtil.getMaxExperienceById(multiSelectVO.getId());

                    // A range is checked only if it lies wholly inside the given bounds, e.g.
                    // bounds 0–10 check 0–2 and 2–5 but not 5–15.
                    if (lower >= lowerExperience && upper <= upperExperience) {
                        ((MultiSelectVO) checkboxAdapter.items.get(j)).setSelected(true);
                    }
                }
            }

        }
    }

    @Override
    public void clear() {
        ((CheckboxAdapter) rvExperience.getAdapter()).clearSelected();
        // Clear emits (0, -1), a different pair from the (-1, -1) emitted when a toggle leaves
        // nothing selected.
        experienceChangedObservable.onNext(new MinMaxWrap(0, -1));
    }

}
