/*
 * Adds a chainable set to LinkedHashMap, so an insertion-ordered property map can be built in one
 * expression.
 */
package com.brasator.candidate.app.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class PropertyMap<K, V> extends LinkedHashMap<K, V> {

    public PropertyMap() {
        super();
    }

    public PropertyMap(int capacity) {
        super(capacity);
    }

    public PropertyMap(Map<K, V> map) {
        super(map);
    }

    /**
     * Returns this so calls can be chained; it discards the previous value that put returns.
     */
    public PropertyMap<K, V> set(K key, V val) {
        this.put(key, val);
        return this;
    }
}
