/*
 * Contract for a view that can display a list of selection criteria, on top of everything BaseView
 * asks for.
 */
package com.brasator.candidate.ui.jobs.presenters;

import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.jobs.models.SelectionCriteriaData;

import java.util.List;

public interface SelectionCriteriaView extends BaseView {
  void bind(List<SelectionCriteriaData> selectionCriteriaData);
}
