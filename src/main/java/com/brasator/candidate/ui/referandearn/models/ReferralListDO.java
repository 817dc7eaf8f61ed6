/*
 * A BaseListDO of referrals, itself usable as one refer-and-earn list item.
 */
package com.brasator.candidate.ui.referandearn.models;

import com.brasator.candidate.base.models.BaseListDO;

public class ReferralListDO extends BaseListDO<ReferralDO> implements ReferAndEarnData {
}
