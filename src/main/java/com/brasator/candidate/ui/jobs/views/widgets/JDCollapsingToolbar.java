/*
 * Provides a multi-line collapsing toolbar that sets the roboto_medium font for both its expanded
 * and collapsed titles in every constructor. If loading the font throws, the error goes to
 * Analytics.handleError and the toolbar keeps its default typefaces.
 */
package com.brasator.candidate.ui.jobs.views.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class JDCollapsingToolbar extends CollapsingToolbarLayout {

  public JDCollapsingToolbar(Context context) {
    super(context);
    init();
  }

  public void init() {
    try {
      // One Typeface object serves both title states.
      Typeface robotoMedium = ResourcesCompat.getFont(getContext(),R.font.roboto_medium);
      setExpandedTitleTypeface(robotoMedium);
      setCollapsedTitleTypeface(robotoMedium);
    } catch (Exception e) {
      Analytics.handleError(e);
    }
  }

  public JDCollapsingToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public JDCollapsingToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }
}
