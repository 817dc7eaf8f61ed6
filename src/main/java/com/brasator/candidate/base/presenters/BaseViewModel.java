package com.brasator.candidate.base.presenters;

import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import retrofit2.Response;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Base for view models that run work on a background thread and deliver results on the main thread.
 *
 */
public abstract class BaseViewModel {

	protected CompositeSubscription subscriptions = new CompositeSubscription();
	protected final ExecutionThread background;
	protected final PostExecutionThread main;


	/**
	 * Reads both schedulers from the app component, so the component must exist before a view
	 * model is built this way.
	 */
	public BaseViewModel() {
		this.background = CandidateApp.component().executionThread();
		this.main = CandidateApp.component().postExecutionThread();
	}

	/**
	 * Lets callers supply the schedulers directly instead of going through the app component.
	 */
	public BaseViewModel(ExecutionThread background, PostExecutionThread main) {
		this.background = background;
		this.main = main;
	}

	/**
	 * returns a callback wrapper ensuring every Observeable is running in background, is on network worker thread, meant for network io.
	 *
	 * @param <S> the generic type
	 * @return the observable. transformer
	 */
	protected <S> Observable.Transformer<Response<S>, S> callAsync() {
		// Subscription and the body check run on the IO scheduler. Only the unwrapped body or the
		// error is delivered on the main scheduler.
		return observable -> observable
				.subscribeOn(background.getIOScheduler())
				.switchMap(this::getNetworkResponse)
				.observeOn(main.getScheduler());
	}

	/**
	 * Wraps Observable in background. Should run all transform operations in it.
	 *
	 * @param observable the observable to wrap
	 * @return the observable with schedulers applied
	 */
	protected <X> Observable<X> async(Observable<X> observable) {
		return observable.compose(applySchedulers());
	}

	/**
	 * Supply a transformer. This transformer is run by "compose" which applies the observable and subscribeOn and observe on thread
	 *
	 * @param <T> the generic type
	 * @return the observable. transformer
	 */
	protected <T> Observable.Transformer<T, T> applySchedulers() {
		// Same scheduling as callAsync but leaves items unchanged, for streams that are not
		// Retrofit responses.
		return observable -> observable
				.subscribeOn(background.getIOScheduler())
				.observeOn(main.getScheduler());
	}

	/**
	 * Returns Rx2 Observable version
	 * @param observable Rx1 observable
	 * @return Rx2 Observable
	 */
	protected <X> io.reactivex.Observable<X> v2(Observable<X> observable) {
		return RxJavaInterop.toV2Observable(observable);
	}


	protected <E> Observable<E> getNetworkResponse(Response<E> response) {
		// A successful status with a null body, such as a 204 response, is also turned into an
		// error.
		if (response.isSuccessful() && response.body() != null) {
			return Observable.just(response.body());
		}

		return Observable.error(NetworkException.createInstance(response));
	}



}
