/*
 * Wraps the view injected under the name "Loader" with the activity context. All behaviour comes
 * from BaseViewDelegate; only the injected constructor is defined here.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.brasator.candidate.app.di.identifiers.ActivityContext;
import com.brasator.candidate.base.views.BaseViewDelegate;

import javax.inject.Inject;
import javax.inject.Named;

public class LoaderViewDelegate extends BaseViewDelegate {
  @Inject public LoaderViewDelegate(@ActivityContext @NonNull Context context, @Named("Loader")
      @NonNull View rootView) {
    super(context, rootView);
  }
}
