/*
 * Holds Rx subscribers under long ids so they can be fetched or removed later by id alone. store
 * hands out the next value of a counter shared by all instances, starting at 0; get and remove
 * return null for an unknown id.
 */
package com.brasator.candidate.base.views.fragments;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

final class SubscriberVault {

    private static long leaserIdGenerator;
    private final Map<Long, Subscriber> subscriberMap = new HashMap<>();

    <T> long store(Subscriber<T> sub) {

        long indexId = leaserIdGenerator;
        leaserIdGenerator++;
        subscriberMap.put(indexId, sub);

        return indexId;
    }

    /**
     * The map holds raw Subscribers, so a wrong T shows up only when the subscriber is used.
     */
    @SuppressWarnings("unchecked") // Casting is fine.
    public <T> Subscriber<T> get(long index) {
        return subscriberMap.get(index);
    }

    public boolean doesNotContainKey(long index) {
        return !subscriberMap.containsKey(index);
    }

    @SuppressWarnings("unchecked") // Casting is fine.
    public <T> Subscriber<T> remove(long index) {
        return subscriberMap.remove(index);
    }
}
