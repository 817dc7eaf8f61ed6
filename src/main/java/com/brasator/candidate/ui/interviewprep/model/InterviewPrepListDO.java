/*
 * List wrapper for InterviewPrepDO items that the home screen can also accept as HomeData.
 */
package com.brasator.candidate.ui.interviewprep.model;

import com.brasator.candidate.base.models.BaseListDO;
import com.brasator.candidate.ui.home.views.HomeData;

public class InterviewPrepListDO extends BaseListDO<InterviewPrepDO> implements HomeData {
}
