/*
 * Types the shared list wrapper BaseListDO so that it holds SkillDO entries.
 */
package com.brasator.candidate.ui.authentication.models;

import com.brasator.candidate.base.models.BaseListDO;

public class SkillListDO extends BaseListDO<SkillDO> {
}
