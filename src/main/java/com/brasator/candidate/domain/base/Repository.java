package com.brasator.candidate.domain.base;

/**
 * Marker for the data repositories that use cases work on.
 */
public interface Repository {
}
