package com.brasator.candidate.base.di;

/**
 * Type used to retrieve a component instance.
 */
public interface HasComponent<T> {
    /**
     * The implementer fixes T, so callers get the component type without casting.
     */
    T getComponent();
}
