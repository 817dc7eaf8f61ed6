/*
 * Pairs an account overview with its list of wallet transactions so both travel as one value.
 */
package com.brasator.candidate.ui.referandearn.models;

import java.util.List;

public class FullAccountDataDO {

  /**
   * Both fields are public as well as having setters, and either is null until set.
   */
  public AccountOverviewDO accountOverview;
  public List<WalletTransactionDO> transactionDOList;

  public List<WalletTransactionDO> getTransactionDOList() {
    return transactionDOList;
  }

  public void setTransactionDOList(List<WalletTransactionDO> transactionDOList) {
    this.transactionDOList = transactionDOList;
  }

  public AccountOverviewDO getAccountOverview() {
    return accountOverview;
  }

  public void setAccountOverview(AccountOverviewDO accountOverview) {
    this.accountOverview = accountOverview;
  }
}
