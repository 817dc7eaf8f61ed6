/*
 * Binds a StaticFooterView holder to the footer views under a source view. inject attaches
 * debouncing click listeners that send the audio, share and apply layouts to the matching target
 * methods, then fills three lists of layouts, icons and labels. reset clears those lists. Each
 * list keeps the order of its ids as written here, and the fragment relies on that order when it
 * reads items by index.
 */
package com.brasator.employee.aasaanjobsemployee.jobDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;

public class EmployeeJobDetailsFragment$StaticFooterView$$ViewInjector<T extends EmployeeJobDetailsFragment.StaticFooterView> implements Injector<T> {

  public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the method when the id is absent from the
    // source, so every id used here must exist in the footer layout.
    view = finder.findRequiredView(source, R.id.play_audio_layout, "method 'onAudioLayoutClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onAudioLayoutClick();
      }
    });
    view = finder.findRequiredView(source, R.id.share_layout, "method 'onSharelayoutClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onSharelayoutClick();
      }
    });
    view = finder.findRequiredView(source, R.id.job_apply_layout, "method 'onJobApplyLayoutClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onJobApplyLayoutClick();
      }
    });
    target.linearLayouts = Finder.listOf(
        (LinearLayout) finder.findRequiredView(source, R.id.job_apply_layout, "field 'linearLayouts'"), 
        (LinearLayout) finder.findRequiredView(source, R.id.play_audio_layout, "field 'linearLayouts'"), 
        (LinearLayout) finder.findRequiredView(source, R.id.share_layout, "field 'linearLayouts'")
    );
    target.imageViews = Finder.listOf(
        (ImageView) finder.findRequiredView(source, R.id.play_audio, "field 'imageViews'"), 
        (ImageView) finder.findRequiredView(source, R.id.pause_audio, "field 'imageViews'"), 
        (ImageView) finder.findRequiredView(source, R.id.volume_icon, "field 'imageViews'"), 
        (ImageView) finder.findRequiredView(source, R.id.job_apply_image, "field 'imageViews'")
    );
    // play_audio_text is element 0, and the fragment's initViews hides textViews.get(0), so
    // swapping these two entries would hide the apply label instead.
    target.textViews = Finder.listOf(
        (TextView) finder.findRequiredView(source, R.id.play_audio_text, "field 'textViews'"), 
        (TextView) finder.findRequiredView(source, R.id.job_apply_text, "field 'textViews'")
    );
  }

  public void reset(T target) {
    target.linearLayouts = null;
    target.imageViews = null;
    target.textViews = null;
  }
}
