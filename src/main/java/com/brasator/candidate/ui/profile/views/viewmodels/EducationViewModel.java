/*
 * Shows the candidate's education entries as a vertical list and reports edit requests for them
 * with the EDUCATION type. The constructor attaches an EducationAdapter to the bound RecyclerView
 * and hands that view to the list base class. bind() filters the entries, appends them and may
 * hide the header buttons. update() passes one changed entry to the adapter.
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
import com.brasator.candidate.ui.authentication.models.EducationDO;
import com.brasator.candidate.ui.profile.views.EditProfileState;
import com.brasator.candidate.ui.profile.views.adapters.EducationAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class EducationViewModel extends EditListViewModel {

    @BindView(R.id.rv_education)
    RecyclerView rvEducation;

    public EducationViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);

        EducationAdapter adapter = new EducationAdapter(this.context);
        LinearLayoutManager manager = new LinearLayoutManager(this.context);

        rvEducation.setNestedScrollingEnabled(false);
        rvEducation.setHasFixedSize(false);
        rvEducation.setLayoutManager(manager);
        rvEducation.setAdapter(adapter);

        recyclerView = rvEducation;
    }

    @Override
    protected Observable<EditProfileState> getListEditObservable() {
        return ((EducationAdapter) rvEducation.getAdapter()).getEditObservable();
    }

    @Override
    protected EditProfileState.EditType getEditType() {
        return EditProfileState.EditType.EDUCATION;
    }

    @Override
    public void bind(CandidateSourceDO csdo) {
        super.bind(csdo);
        List<Object> list = new ArrayList<>();
        if(csdo != null
                && csdo.getEducations() != null
                && csdo.getEducations().size() > 0){
            for(EducationDO edo :csdo.getEducations()) {
                // Entries whose proficiency level is null or equal to 3 are left out. For example,
                // levels 1, 3 and null give a one-item list.
                if(edo.getProficiencyLevel() != null && edo.getProficiencyLevel() != 3) {
                    list.add(edo);
                }
            }
        }
        ((EducationAdapter) rvEducation.getAdapter()).append(list);
        // Four or more shown entries hide all header buttons. The count is taken after filtering,
        // so five entries of which two have level 3 leave three and keep the buttons.
        if(list.size()>=4 && headerView!=null) {
            headerView.hideAllButtons();
        }
    }

    public void update(EducationDO edo){
        ((EducationAdapter) rvEducation.getAdapter()).update(edo);
    }
}
