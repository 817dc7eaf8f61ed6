/*
 * Immutable view data for one step of a referral's points track: icon, header, body text, points
 * and a transit state. The nested builder collects these one setter at a time.
 */
package com.brasator.candidate.ui.referandearn.models;

import android.graphics.drawable.Drawable;

public class ReferralPointsInfoVO {
  /**
   * State codes for transitState. The values skip 3, so ABORTED is 4, and nothing here checks that
   * a passed state is one of them.
   */
  public static final int STARTED = 0,
      IN_TRANSIT = 1,
      REMAINING = 2,
      ABORTED = 4;

  public final Drawable drawable;
  public final String header;
  public final String content;
  public final int points;
  public final int transitState;

  public ReferralPointsInfoVO(Drawable drawable, String header, String content, int points,
      int transitState) {
    this.drawable = drawable;
    this.header = header;
    this.content = content;
    this.points = points;
    this.transitState = transitState;
  }

  public Drawable getDrawable() {
    return drawable;
  }

  public String getHeader() {
    return header;
  }

  public String getContent() {
    return content;
  }

  public int getPoints() {
    return points;
  }

  public int getTransitState() {
    return transitState;
  }

  /**
   * Builder with public fields; any setter not called leaves null or 0, so an unset state reads as
   * STARTED.
   */
  public static class ReferralPointsVOBuilder {
    public String content;
    public Drawable drawable;
    public String header;
    public int points;
    public int state;

    public ReferralPointsVOBuilder setDrawable(Drawable drawable) {
      this.drawable = drawable;
      return this;
    }

    public ReferralPointsVOBuilder setHeader(String header) {
      this.header = header;
      return this;
    }

    public ReferralPointsVOBuilder setContent(String content) {
      this.content = content;
      return this;
    }

    public ReferralPointsVOBuilder setPoints(int points) {
      this.points = points;
      return this;
    }

    /**
     * Stored in the field named state, which createReferralPointsInfoVO passes on as transitState.
     */
    public ReferralPointsVOBuilder setTransitState(int state) {
      this.state = state;
      return this;
    }

    public ReferralPointsInfoVO createReferralPointsInfoVO() {
      return new ReferralPointsInfoVO(drawable, header, content, points, state);
    }
  }
}
