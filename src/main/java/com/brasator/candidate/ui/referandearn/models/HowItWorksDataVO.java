/*
 * Immutable pair of drawable and string resource ids for one how-it-works step; the annotations
 * let lint flag ids of the wrong resource kind.
 */
package com.brasator.candidate.ui.referandearn.models;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

public class HowItWorksDataVO {

  private final int imgId;
  private final int contentId;

  public HowItWorksDataVO(@DrawableRes int imgId, @StringRes int contentId) {
    this.imgId = imgId;
    this.contentId = contentId;

  }

  public int getImgId() {
    return imgId;
  }

  public int getContentId() {
    return contentId;
  }
}
