/*
 * Shows a searchable list of functional areas and hands the one the user taps to an injected
 * interactor. onCreate injects the presenter and interactor, builds the adapter and routes its
 * click stream to the interactor. onViewCreated wires the search box to the adapter's filter,
 * attaches the adapter and asks the presenter for roles. The presenter answers through bind(),
 * which appends rows to that same adapter.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.fragments.BaseFragment;
import com.brasator.candidate.data.database.models.FunctionalAreaEntity;
import com.brasator.candidate.ui.authentication.di.components.DaggerJobRoleUniSelectComponent;
import com.brasator.candidate.ui.authentication.di.modules.JobRoleUniSelectModule;
import com.brasator.candidate.ui.authentication.presenters.JobRolePresenter;
import com.brasator.candidate.ui.authentication.views.adapters.JobRoleUniSelectAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JobRoleFragment extends BaseFragment implements JobRoleView {

    @Inject
    JobRolePresenter presenter;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.rv_job_role)
    RecyclerView rvJobRole;

    @Inject
    JobRoleFragmentInteractor interactor;

    JobRoleUniSelectAdapter adapter;

    /**
     * Instance field, so it outlives view destruction and rebuilding for as long as the fragment
     * object lives, keeping the fetch below to one per fragment.
     */
    private boolean rolesRequested;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the subscription below, because the bound method reference
        // interactor::returnResult reads the interactor field at once and would throw if it were
        // still null.
        DaggerJobRoleUniSelectComponent.builder()
                .applicationComponent(CandidateApp.component())
                .jobRoleUniSelectModule(new JobRoleUniSelectModule(this))
                .build()
                .inject(this);
        adapter = new JobRoleUniSelectAdapter(getActivity(), new ArrayList<>());
        // Each clicked item is cast to FunctionalAreaEntity, so the adapter must emit only that
        // type. Stream errors go to Analytics.handleError.
        adapter.getViewClickedObservable().map(o -> (FunctionalAreaEntity) o).subscribe(
                interactor::returnResult,
                Analytics::handleError
        );

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //Text watcher for filtration
        RxTextView.textChanges(etSearch).subscribe(
                textView -> {
                    // textChanges emits the current text as soon as it is subscribed, so the
                    // filter runs once with the initial contents and then on each edit.
                    JobRoleUniSelectAdapter jobRoleAdapter = this.adapter;
                    if(jobRoleAdapter != null)
                        jobRoleAdapter.getFilter().filter(textView);
                },
                Analytics::handleError
        );

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        rvJobRole.setLayoutManager(manager);

        rvJobRole.setAdapter(adapter);

        // Results come back through bind(), which needs the adapter to exist already. The roles
        // are requested once per fragment, since the adapter keeps its rows across view rebuilds.
        if (!rolesRequested) {
            rolesRequested = true;
            presenter.fetchJobRoles();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_job_role;
    }

    @Override
    public void bind(List<FunctionalAreaEntity> functionalAreas) {
        // Copies the incoming list into a new raw ArrayList, so the adapter gets its own list
        // rather than the caller's.
        ArrayList items = new ArrayList<>(functionalAreas);
        adapter.append(items);
    }
}
