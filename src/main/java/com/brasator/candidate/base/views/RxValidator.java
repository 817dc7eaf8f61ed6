/*
 * Bridges Saripaar's callback validation into an RxJava PublishSubject. Constructing it registers
 * it as the validator's listener, startValidation triggers a run, and each run's outcome is pushed
 * as a list of errors, empty on success. Failing fields get inline error text, and TextViews also
 * show a toast. Subscribers see only the results of runs that start after they subscribe.
 */
package com.brasator.candidate.base.views;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RxValidator implements Validator.ValidationListener {

	private final Context context;
	private final Validator validator;
	private final PublishSubject<List<ValidationError>> validationObservable = PublishSubject.create();

	@Inject
	public RxValidator(Validator validator, Context context) {
		this.validator = validator;
		this.context = context;
		validator.setValidationListener(this);
	}

	public void startValidation() {
		// A request made while a run is already in progress is ignored, so it emits no second
		// result.
		if (!validator.isValidating()) {
			validator.validate();
		}
	}

	public PublishSubject<List<ValidationError>> getValidationObservable() {
		return validationObservable;
	}

	@Override
	public void onValidationSucceeded() {
		validationObservable.onNext(new ArrayList<>());
	}

	@Override
	public void onValidationFailed(List<ValidationError> errors) {
		for (ValidationError error : errors) {
			if (error.getView() instanceof TextInputLayout) {
			((TextInputLayout) error.getView()).setError(error.getFailedRules().get(0).getMessage(context));
			}

			if(error.getView() instanceof TextView)
			{
				((TextView) error.getView()).setError(error.getCollatedErrorMessage(context));
				Toast.makeText(context, error.getCollatedErrorMessage(context), Toast.LENGTH_LONG).show();
			}
		}

		validationObservable.onNext(errors);
	}
}
