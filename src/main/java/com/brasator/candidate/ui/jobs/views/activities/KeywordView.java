/*
 * Declares what a keyword-search screen must offer on top of BaseView: adding recent searches,
 * suggestions and autocomplete entries, and switching between the autocomplete view and the
 * related-suggestions view.
 */
package com.brasator.candidate.ui.jobs.views.activities;

import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.jobs.models.KeywordSearchDO;

import java.util.List;

public interface KeywordView extends BaseView {


  void appendRecentSearches(List<Object> objectList);


  void appendSuggestions(List<KeywordSearchDO> suggestions);

  void appendAutoCompletes(List<KeywordSearchDO> objectList);


  void showAutocompleteView();

  void showRelateSuggestionsView();
}
