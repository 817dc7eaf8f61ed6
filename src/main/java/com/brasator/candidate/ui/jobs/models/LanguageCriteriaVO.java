/*
 * Groups a language criteria header with its list of language entries into one
 * SelectionCriteriaData item, so both bind to a view together.
 */
package com.brasator.candidate.ui.jobs.models;

import java.util.List;

/**
 * representing parent for AppliedLanguageCriteria
 */

public class LanguageCriteriaVO implements SelectionCriteriaData {

    private final LanguageCriteriaHeaderDO headerDO;

    private final List<LanguageCriteriaValueDO> languageCriteriaValueDOs;

    public LanguageCriteriaVO(LanguageCriteriaHeaderDO headerDO, List<LanguageCriteriaValueDO> languageCriteriaValueDOs) {
        this.headerDO = headerDO;
        // The list is stored as given, not copied, so later changes by the caller show through the
        // getter.
        this.languageCriteriaValueDOs = languageCriteriaValueDOs;
    }

    public LanguageCriteriaHeaderDO getHeaderDO() {
        return headerDO;
    }

    public List<LanguageCriteriaValueDO> getLanguageCriteriaValueDOs() {
        return languageCriteriaValueDOs;
    }
}
