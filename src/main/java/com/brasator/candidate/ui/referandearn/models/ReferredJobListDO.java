/*
 * A BaseListDO of referrable jobs, usable as both refer-and-earn and home data.
 */
package com.brasator.candidate.ui.referandearn.models;

import com.brasator.candidate.base.models.BaseListDO;
import com.brasator.candidate.ui.home.views.HomeData;

public class ReferredJobListDO extends BaseListDO<ReferredJobDO> implements ReferAndEarnData, HomeData {
}
