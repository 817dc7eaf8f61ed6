/*
 * Per-item callback that CandidateDefaultSubscriber routes each onNext value to.
 */
package com.brasator.candidate.base.presenters;

public interface CandidateSubscribeAction<T> {

    void onCustomNext(T t);

}
