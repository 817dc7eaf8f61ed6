package com.brasator.candidate.ui.jobs.models;

/**
 *representing the header for AppliedLanguageCriteria
 */

public class LanguageCriteriaHeaderDO {

}
