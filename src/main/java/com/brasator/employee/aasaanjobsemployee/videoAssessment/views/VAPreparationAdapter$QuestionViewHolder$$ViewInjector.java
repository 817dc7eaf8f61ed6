/*
 * Binds a question row's number label, question text, record button and submit button by id. All
 * four lookups are required, so binding to a view that lacks any one of them fails with an error
 * that names the missing field; reset clears all four so the holder stops referring to those
 * views.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;

public class VAPreparationAdapter$QuestionViewHolder$$ViewInjector<T extends com.brasator.employee.aasaanjobsemployee.videoAssessment.views.VAPreparationAdapter.QuestionViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.pb_question_no, "field 'questionNo'");
    target.questionNo = (TextView) finder.castView(view, R.id.pb_question_no, "field 'questionNo'");
    view = (View) finder.findRequiredView(source, R.id.pb_question_text, "field 'questionText'");
    target.questionText = (TextView) finder.castView(view, R.id.pb_question_text, "field 'questionText'");
    // The view with id btn_record is stored in playRecord, the same button that QuestionViewHolder
    // labels Record or Watch.
    view = (View) finder.findRequiredView(source, R.id.btn_record, "field 'playRecord'");
    target.playRecord = (Button) finder.castView(view, R.id.btn_record, "field 'playRecord'");
    view = (View) finder.findRequiredView(source, R.id.submit_button, "field 'submitButton'");
    target.submitButton = (Button) finder.castView(view, R.id.submit_button, "field 'submitButton'");
  }

  @Override public void reset(T target) {
    target.questionNo = null;
    target.questionText = null;
    target.playRecord = null;
    target.submitButton = null;
  }
}
