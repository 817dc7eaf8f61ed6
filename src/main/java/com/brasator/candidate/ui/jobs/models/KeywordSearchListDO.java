package com.brasator.candidate.ui.jobs.models;

import com.brasator.candidate.base.models.BaseListDO;

/**
 * list of keywordsearchdo
 */

public class KeywordSearchListDO extends BaseListDO<KeywordSearchDO> {
}
