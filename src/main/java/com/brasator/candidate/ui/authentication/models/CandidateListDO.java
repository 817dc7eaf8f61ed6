/*
 * A BaseListDO typed to hold CandidateDO items, adding no members.
 */
package com.brasator.candidate.ui.authentication.models;

import com.brasator.candidate.base.models.BaseListDO;

public class CandidateListDO extends BaseListDO<CandidateDO> {
}
