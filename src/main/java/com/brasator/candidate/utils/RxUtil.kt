/*
 * Adapts an RxJava Consumer into a CandidateDefaultSubscriber that passes each item to the
 * consumer inside onCustomNext. An exception thrown by the consumer is reported to
 * Analytics.handleError and does not leave the subscriber.
 */
package com.brasator.candidate.utils

import com.brasator.candidate.app.analytics.Analytics
import com.brasator.candidate.base.presenters.CandidateDefaultSubscriber

import io.reactivex.functions.Consumer

import kotlin.jvm.JvmStatic

object RxUtil {

    @JvmStatic
    fun <T> getCustomSubscriber(consumer: Consumer<T>): CandidateDefaultSubscriber<T> {
        return object : CandidateDefaultSubscriber<T>() {
            override fun onCustomNext(t: T) {
                try {
                    consumer.accept(t)
                } catch (e: Exception) {
                    Analytics.handleError(e)
                }

            }
        }
    }
}
