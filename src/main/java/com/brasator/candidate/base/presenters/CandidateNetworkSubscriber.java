/*
 * Subscriber base bound to a BaseView. Loading is shown when the subscription starts and hidden on
 * an item or on an error. Errors reach the view wrapped in CandidateException.
 */
package com.brasator.candidate.base.presenters;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.data.exceptions.CandidateException;

public abstract class CandidateNetworkSubscriber<T> extends CandidateSubscriber<T> {

	private final BaseView view;

	public CandidateNetworkSubscriber(BaseView view) {
		this.view = view;
	}

	@Override
	public void onStart() {
		super.onStart();
		try {
			view.showLoading();
		} catch (NullPointerException e) {
			// An NPE here, as from a null view, is printed and swallowed, so the subscription
			// still proceeds.
			e.printStackTrace();
		}
	}

	@Override
	public void onError(Throwable e) {
		super.onError(e);
		tryHideLoading();
		try {
			view.showError(new CandidateException(e));
		} catch (Exception ex) {
			Analytics.handleError(ex);
		}
	}

	public void tryHideLoading() {
		try {
			view.hideLoading();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onNext(T t) {
		tryHideLoading();
		try {
			onDone(t);
		} catch (Exception e) {

			// Failures in onDone are reported to Analytics and do not reach onError.
			Analytics.handleError(e);
		}
	}

	protected abstract void onDone(T t);
}
