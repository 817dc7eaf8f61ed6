/*
 * Shows the candidate's diplomas as a vertical list and reports edit requests for them. The
 * constructor attaches a DiplomaAdapter to the bound RecyclerView and hands that view to the list
 * base class. bind() appends the diplomas from the candidate data to the adapter, and update()
 * passes one changed diploma to it. Edit requests come from the adapter's observable and are
 * tagged with the DIPLOMA type through getEditType().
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
import com.brasator.candidate.ui.authentication.models.DiplomaDO;
import com.brasator.candidate.ui.profile.views.EditProfileState;
import com.brasator.candidate.ui.profile.views.adapters.DiplomaAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class DiplomaViewModel extends EditListViewModel {
    @BindView(R.id.rv_diploma)
    RecyclerView rvDiploma;

    public DiplomaViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);

        DiplomaAdapter adapter = new DiplomaAdapter(this.context);
        LinearLayoutManager manager = new LinearLayoutManager(this.context);

        // rvDiploma is already set here, because the base constructor binds views before this body
        // runs.
        rvDiploma.setNestedScrollingEnabled(false);
        rvDiploma.setHasFixedSize(false);
        rvDiploma.setLayoutManager(manager);
        rvDiploma.setAdapter(adapter);

        recyclerView = rvDiploma;
    }

    @Override
    protected Observable<EditProfileState> getListEditObservable() {
        return ((DiplomaAdapter) rvDiploma.getAdapter()).getEditObservable();
    }

    @Override
    protected EditProfileState.EditType getEditType() {
        return EditProfileState.EditType.DIPLOMA;
    }

    @Override
    public void bind(CandidateSourceDO csdo) {
        super.bind(csdo);
        List<Object> list = new ArrayList<>();
        // A null source, a null diploma list or an empty one all lead to appending an empty list.
        if(csdo != null
                && csdo.getDiplomas() != null
                && csdo.getDiplomas().size() != 0){
            list.addAll(csdo.getDiplomas());
        }
        ((DiplomaAdapter) rvDiploma.getAdapter()).append(list);
    }

    public void update(DiplomaDO ddo){
        ((DiplomaAdapter) rvDiploma.getAdapter()).update(ddo);
    }
}
