/*
 * A BaseDO typed to carry a SlotSourceDO, adding nothing further.
 */
package com.brasator.candidate.ui.applications.models;

import com.brasator.candidate.base.models.BaseDO;

public class SlotDO extends BaseDO<SlotSourceDO>
{

}
