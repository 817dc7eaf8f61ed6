/*
 * Binds one slide's image view and text view by id; both are required, so a slide layout missing
 * either one fails at bind time with an error that names the field, and reset clears both
 * references.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;

public class VAInstructionsPager$$ViewInjector<T extends com.brasator.employee.aasaanjobsemployee.videoAssessment.views.VAInstructionsPager> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.imageView, "field 'image'");
    target.image = (ImageView) finder.castView(view, R.id.imageView, "field 'image'");
    view = (View) finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = (TextView) finder.castView(view, R.id.content, "field 'content'");
  }

  @Override public void reset(T target) {
    target.image = null;
    target.content = null;
  }
}
