/*
 * Binds VAPreviewFragment's views from a root view. The video view and the play image are looked
 * up by id and stored in the fragment's fields. The return and next buttons are looked up only to
 * attach debounced handlers that call onReturnButtonClick and onNextButtonClick. reset clears just
 * the two stored fields, since the buttons are never kept.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;

public class VAPreviewFragment$$ViewInjector<T extends com.brasator.employee.aasaanjobsemployee.videoAssessment.views.VAPreviewFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_preview, "field 'mVideoPreview'");
    target.mVideoPreview = finder.castView(view, R.id.video_preview, "field 'mVideoPreview'");
    view = finder.findRequiredView(source, R.id.play_image, "field 'playImage'");
    target.playImage = finder.castView(view, R.id.play_image, "field 'playImage'");
    // This is a required lookup, so a layout without return_button fails here even though no field
    // holds that button.
    view = finder.findRequiredView(source, R.id.return_button, "method 'onReturnButtonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onReturnButtonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.next_button, "method 'onNextButtonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onNextButtonClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.mVideoPreview = null;
    target.playImage = null;
  }
}
