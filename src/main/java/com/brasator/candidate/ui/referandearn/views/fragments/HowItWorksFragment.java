/*
 * Shows one step of a how-it-works sequence as an image and a line of text, both given as resource
 * ids. newInstance stores the two ids in the argument bundle, onCreate copies them into fields,
 * and onViewCreated pushes them into the bound image and text views. Keeping the ids in arguments
 * lets them be restored when the fragment is recreated.
 */
package com.brasator.candidate.ui.referandearn.views.fragments;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.fragments.BaseFragment;

public class HowItWorksFragment extends BaseFragment {
  private static final String IMAGE_ID = "imageId";
  private static final String CONTENT_ID = "contentId";

  @BindView(R.id.iv_how_it_works) ImageView imageView;
  @BindView(R.id.tv_how_it_works) TextView textView;

  private int imageId;
  private int contentId;

  @Override protected int getLayoutResource() {
    return R.layout.how_it_works_data_row;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments must have been set, as newInstance does; a fragment created without them fails
    // here.
    imageId = getArguments().getInt(IMAGE_ID);
    contentId = getArguments().getInt(CONTENT_ID);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    imageView.setImageResource(imageId);
    textView.setText(contentId);
  }

  /**
   * Preferred way to build this fragment, so the ids survive recreation.
   */
  public static HowItWorksFragment newInstance(
      @DrawableRes int imageId,
      @StringRes int contentId
  ) {
    Bundle arguments = new Bundle();
    arguments.putInt(IMAGE_ID, imageId);
    arguments.putInt(CONTENT_ID, contentId);

    HowItWorksFragment fragment = new HowItWorksFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
}
