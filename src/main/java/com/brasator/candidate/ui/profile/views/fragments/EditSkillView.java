/*
 * Callbacks that fill and toggle the skill-editing lists and end editing with a CandidateSourceDO;
 * EditSkillFragment implements them.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.SkillDO;

import java.util.List;

public interface EditSkillView extends BaseView {
  void appendAutoCompletes(List<SkillDO> locations);

  void showAutocompleteView();

  void showRelateSuggestionsView();

  void appendSuggestions(List<SkillDO> location);

  void appendRecentSearches(List<Object> recentLocations);

  void closeEditActivity(CandidateSourceDO csdo);
}
