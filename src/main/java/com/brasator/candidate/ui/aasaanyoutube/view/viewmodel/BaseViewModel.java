/*
 * Holds three observable flags for the loading, error and data views and switches them as a
 * request moves between states.
 */
package com.brasator.candidate.ui.aasaanyoutube.view.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.brasator.candidate.ui.aasaanyoutube.util.RequestState;

public abstract class BaseViewModel extends BaseObservable {
	public final ObservableField<Boolean> showLoading = new ObservableField<>(true);
	public final ObservableField<Boolean> showError = new ObservableField<>(false);
	public final ObservableField<Boolean> showData = new ObservableField<>();

	public void setViewState(RequestState requestState) {
		// Each handled case clears the other two flags before raising its own; a state not listed,
		// such as IDLE, changes nothing, and a null state throws.
		switch (requestState) {
			case ERROR:
				showData.set(false);
				showLoading.set(false);
				showError.set(true);
				break;
			case LOADING:
				showData.set(false);
				showError.set(false);
				showLoading.set(true);
				break;
			case COMPLETE:
				showLoading.set(false);
				showError.set(false);
				showData.set(true);
				break;
		}
	}
}
