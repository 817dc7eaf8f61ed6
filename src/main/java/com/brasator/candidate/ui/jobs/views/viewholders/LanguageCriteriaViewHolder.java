package com.brasator.candidate.ui.jobs.views.viewholders;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.jobs.models.LanguageCriteriaVO;
import com.brasator.candidate.ui.jobs.views.adapters.LanguageCriteriaAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts a nested list: one header row followed by one row per language criterion.
 */
public class LanguageCriteriaViewHolder extends ReactiveViewHolder<LanguageCriteriaVO> {

    @BindView(R.id.rv_language_criteria) RecyclerView rvSelectionCriteria;

    public LanguageCriteriaViewHolder(Context context, View itemView) {
        super(context, itemView);

        // The inner list gets its layout manager and a first adapter once per holder. Nested
        // scrolling is off so it moves with the outer list, and fixed size is off because its
        // height follows its rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        rvSelectionCriteria.setLayoutManager(layoutManager);
        rvSelectionCriteria.setHasFixedSize(false);
        rvSelectionCriteria.setNestedScrollingEnabled(false);

        LanguageCriteriaAdapter jobDetailsAdapter = new LanguageCriteriaAdapter(this.context);
        rvSelectionCriteria.setAdapter(jobDetailsAdapter);
    }

    @Override
    protected void bindData(LanguageCriteriaVO languageCriteriaVO) {

        List<Object> languageCriteriaDOs = new ArrayList<>();

        // The header is added first so it appears above the values.
        languageCriteriaDOs.add(languageCriteriaVO.getHeaderDO());
        languageCriteriaDOs.addAll(languageCriteriaVO.getLanguageCriteriaValueDOs());

        rvSelectionCriteria.setAdapter(new LanguageCriteriaAdapter(this.context));
        ((LanguageCriteriaAdapter) rvSelectionCriteria.getAdapter()).append(languageCriteriaDOs);
    }
}
