/*
 * Shows a job's selection criteria in a vertical list. onCreate injects the presenter, sets up the
 * toolbar and a RecyclerView with an empty adapter, then asks the presenter for the criteria of
 * the job id in the launching intent's "jobId" extra. The presenter answers through showLoading,
 * hideLoading and bind, and bind appends the items to that adapter. The nested enum maps short
 * criteria codes to display labels.
 */
package com.brasator.candidate.ui.jobs.views.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.ui.jobs.di.components.SelectionCriteriaModule;
import com.brasator.candidate.ui.jobs.models.SelectionCriteriaData;
import com.brasator.candidate.ui.jobs.presenters.SelectionCriteriaPresenter;
import com.brasator.candidate.ui.jobs.presenters.SelectionCriteriaView;
import com.brasator.candidate.ui.jobs.views.adapters.SelectionCriteriaAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectionCriteriaActivity extends BaseActivity implements SelectionCriteriaView {

    @Inject
    SelectionCriteriaPresenter presenter;

    @BindView(R.id.rv_selection_criteria)
    RecyclerView rvSelectionCriteria;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_selection_criteria;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and works like the back key. The
        // event still goes on to super, and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SelectionCriteriaModule selectionCriteriaModule = new SelectionCriteriaModule(this);

        // Injection must happen before fetchSelectionCriteria, which uses presenter.
        getComponent().provideSelectionCriteriaComponent(selectionCriteriaModule).inject(this);

        initToolbar();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        rvSelectionCriteria.setLayoutManager(linearLayoutManager);

        // This tells the RecyclerView that changes to its items do not change its own size.
        rvSelectionCriteria.setHasFixedSize(true);

        final SelectionCriteriaAdapter adapter = new SelectionCriteriaAdapter(this);

        rvSelectionCriteria.setAdapter(adapter);

        // Runs after the adapter is set, because bind reads the adapter back from
        // rvSelectionCriteria and casts it.
        fetchSelectionCriteria();
    }

    @Override
    public void showLoading() {
        showDialogLoading();
    }

    @Override
    public void hideLoading() {
        hideDialogLoading();
    }

    private void initToolbar() {
        // Attach the toolbar to the activity
        setSupportActionBar(toolbar);
        // Depends on setSupportActionBar, just above, having set the action bar.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void fetchSelectionCriteria() {
        // If the extra is missing, getStringExtra returns null, and that null goes to the
        // presenter as is.
        String jobId = getIntent().getStringExtra("jobId");
        presenter.fetchSelectionCriteria(jobId);
    }

    @Override
    public void bind(List<SelectionCriteriaData> items) {

        ArrayList<SelectionCriteriaData> selectionCriteriaItems = new ArrayList<>(items);

        SelectionCriteriaAdapter adapter = (SelectionCriteriaAdapter) rvSelectionCriteria.getAdapter();

        adapter.append(selectionCriteriaItems);
    }

    /**
     * The label is read through value or getValue, while name() gives the short code; for example,
     * EXP has the label "Experience".
     */
    public enum SelectionCriteria {
        EDU("Education"), EXP("Experience"), AGE("Age"), GEN("Gender"),
        LOC("Location"), OWN("Ownership"), COMM("Communication"), DOC("Documents"), MISC("Others");

        public final String value;

        SelectionCriteria(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
