/*
 * Shows the candidate's work experience as a vertical list and reports edit requests for it with
 * the EXPERIENCE type. The constructor attaches an ExperienceAdapter to the bound RecyclerView and
 * hands that view to the list base class. bind() appends every experience from the candidate data
 * to the adapter without filtering. update() passes one changed entry to the adapter.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.ExperienceDO;
import com.brasator.candidate.ui.profile.views.EditProfileState;
import com.brasator.candidate.ui.profile.views.adapters.ExperienceAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ExperienceViewModel extends EditListViewModel {

    @BindView(R.id.rv_experience)
    RecyclerView rvExperience;

    public ExperienceViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
        ExperienceAdapter adapter = new ExperienceAdapter(this.context);
        LinearLayoutManager manager = new LinearLayoutManager(this.context);

        // rvExperience is already set here, because the base constructor binds views before this
        // body runs.
        rvExperience.setHasFixedSize(false);
        rvExperience.setNestedScrollingEnabled(false);
        rvExperience.setLayoutManager(manager);
        rvExperience.setAdapter(adapter);

        recyclerView = rvExperience;
    }

    @Override
    protected Observable<EditProfileState> getListEditObservable() {
        return ((ExperienceAdapter) rvExperience.getAdapter()).getEditObservable();
    }

    @Override
    protected EditProfileState.EditType getEditType() {
        return EditProfileState.EditType.EXPERIENCE;
    }

    @Override
    public void bind(CandidateSourceDO csdo) {
        super.bind(csdo);
        List<Object> list = new ArrayList<>();
        // A null source, a null experience list or an empty one all lead to appending an empty
        // list.
        if(csdo != null
                && csdo.getExperiences() != null
                && csdo.getExperiences().size() != 0){
            list.addAll(csdo.getExperiences());
        }
        ((ExperienceAdapter) rvExperience.getAdapter()).append(list);
    }

    public void update(ExperienceDO edo){
        ((ExperienceAdapter) rvExperience.getAdapter()).update(edo);
    }
}
