package com.brasator.candidate.ui.jobs.models;

/**
 * container for SuggestionHeader
 */

public class SuggestionHeaderDO {

}
