package com.brasator.candidate.ui.profile.views.widgets;

import android.annotation.TargetApi;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.brasator.candidate.R;

/**
 * An offset listener that changes the elevation of the toolbar based on how far the AppBarLayout has been scrolled.
 *
 */
public class ToolbarElevationOffsetListener implements AppBarLayout.OnOffsetChangedListener {
  private final AppCompatActivity mActivity;
  private final Toolbar mToolbar;
  private float mTargetElevation;

  public ToolbarElevationOffsetListener(AppCompatActivity activity, Toolbar toolbar) {
    mActivity = activity;
    mToolbar = toolbar;

    mTargetElevation = mToolbar.getContext().getResources().getDimension(R.dimen.appbar_elevation);
  }

  /**
   * Runs on scroll and sets the toolbar's elevation; the level ramps up only over the last toolbar
   * height of the app bar's scroll range.
   */
  @TargetApi(21)
  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
    // The offset is zero when fully expanded and negative as the bar scrolls up, so its magnitude
    // is the distance scrolled.
    int absoluteOffset = Math.abs(offset);

    //To make sure changes to the target elevation later would also be considered.
    mTargetElevation = Math.max(mTargetElevation, appBarLayout.getTargetElevation());

    if (absoluteOffset >= appBarLayout.getTotalScrollRange() - mToolbar.getHeight()) {
      // Linear ramp from 0 to the target elevation. With scroll range 300, toolbar height 56 and
      // target 4: offset -244 gives 0, -272 gives 2 and -300 gives 4.
      float newElevation = (1 - ((float)(appBarLayout.getTotalScrollRange() - absoluteOffset)) / mToolbar.getHeight()) * mTargetElevation;
      setToolbarElevation(newElevation);
    }else{
      setToolbarElevation(0);
    }
  }

  /**
   * A method to set the elevation of the toolbar, will attempt to set the value through the
   * support action bar, or else directly on the toolbar
   */
  private void setToolbarElevation(float newElevation) {
    // Any exception while setting elevation is printed and swallowed, so the elevation keeps its
    // previous value.
    try {
      ActionBar actionbar = mActivity.getSupportActionBar();

      if (actionbar != null) {
        actionbar.setElevation(newElevation);
      } else if(mToolbar != null){
        ViewCompat.setElevation(mToolbar, newElevation);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
