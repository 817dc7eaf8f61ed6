/*
 * BaseListDO specialised to WalletTransactionDO items, adding only the ReferAndEarnData tag.
 */
package com.brasator.candidate.ui.referandearn.models;

import com.brasator.candidate.base.models.BaseListDO;

public class WalletTransactionListDO extends BaseListDO<WalletTransactionDO> implements ReferAndEarnData {
}
