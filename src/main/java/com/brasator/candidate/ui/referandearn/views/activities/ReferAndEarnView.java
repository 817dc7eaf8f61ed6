/*
 * Callbacks a refer-and-earn screen offers for switching between error and data views, binding
 * cards, lazy loading and reporting whether data is present.
 */
package com.brasator.candidate.ui.referandearn.views.activities;

import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;

public interface ReferAndEarnView extends BaseView {

  void showErrorView();

  void showDataView();

  void bind(ReferAndEarnData refers);

  void removeLazyLoad();

  void showLazyLoad();

  boolean isDataPresent();
}
