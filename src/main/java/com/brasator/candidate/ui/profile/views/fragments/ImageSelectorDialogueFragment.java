/*
 * Bottom sheet for choosing where an image comes from. A tap on the gallery or camera icon emits
 * Sources.GALLERY or Sources.CAMERA on selectionSubject and dismisses the sheet. Callers read
 * choices through getSelectionSubject. ivRemove is bound, but nothing here reacts to it.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.fragments.BaseBottomSheetDialogueFragment;
import com.jakewharton.rxbinding2.view.RxView;
import com.mlsdev.rximagepicker.Sources;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class ImageSelectorDialogueFragment extends BaseBottomSheetDialogueFragment {

  @BindView(R.id.iv_gallery)
  ImageView ivGallery;
  @BindView(R.id.iv_camera)
  ImageView ivCamera;
  @BindView(R.id.iv_remove)
  ImageView ivRemove;
  /**
   * A PublishSubject only delivers to those already subscribed, so a caller must subscribe before
   * the user taps an icon.
   */
  final PublishSubject<Sources> selectionSubject = PublishSubject.create();
  /**
   * One shared instance, so every showing through it emits on the same selectionSubject.
   */
  public static final ImageSelectorDialogueFragment INSTANCE = new ImageSelectorDialogueFragment();

  public ImageSelectorDialogueFragment() {
  }

  /**
   * Exposed typed as Observable, so callers read selections through the stream type rather than
   * the subject.
   */
  public Observable<Sources> getSelectionSubject() {
    return selectionSubject;
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.fragment_image_selector;
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Click streams are subscribed each time the view is created; each tap emits its source before
    // dismissing, so subscribers receive it while the sheet closes.
    RxView.clicks(ivGallery)
        .map(click -> Sources.GALLERY)
        .subscribe(source -> {
          selectionSubject.onNext(source);
          dismiss();
        }, Analytics::handleError);

    RxView.clicks(ivCamera)
        .map(click -> Sources.CAMERA)
        .subscribe(source -> {
          selectionSubject.onNext(source);
          dismiss();
        }, Analytics::handleError);
  }
}
