/*
 * Binds an AudioPlayerLayoutView holder to views found under a source view. inject looks up the
 * language spinner, the seek bar and the share icon by id, stores each one as a one-element list
 * on the target, and routes clicks on the share icon to onShareIconClick through a debouncing
 * listener. reset clears the three lists again.
 */
package com.brasator.employee.aasaanjobsemployee.jobDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;

public class EmployeeJobDetailsFragment$AudioPlayerLayoutView$$ViewInjector<T extends EmployeeJobDetailsFragment.AudioPlayerLayoutView> implements Injector<T> {

  public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.audio_file_share, "method 'onShareIconClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onShareIconClick();
      }
    });
    target.spinners = Finder.listOf(
        (Spinner) finder.findRequiredView(source, R.id.language_spinner, "field 'spinners'")
    );
    target.seekBars = Finder.listOf(
        (SeekBar) finder.findRequiredView(source, R.id.audio_seek_bar, "field 'seekBars'")
    );
    // The share icon is looked up a second time here, so imageViews holds the same view that
    // received the click listener above.
    target.imageViews = Finder.listOf(
        (ImageView) finder.findRequiredView(source, R.id.audio_file_share, "field 'imageViews'")
    );
  }

  public void reset(T target) {
    target.spinners = null;
    target.seekBars = null;
    target.imageViews = null;
  }
}
