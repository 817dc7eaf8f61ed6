package com.brasator.candidate.ui.jobs.presenters;

import com.brasator.candidate.domain.base.Repository;

/**
 * Repo for city AutocompleteTextView
 */

@Deprecated
public interface CityRepository extends Repository {

}
