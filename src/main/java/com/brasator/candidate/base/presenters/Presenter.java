package com.brasator.candidate.base.presenters;

/**
 * The Class Presenter to acts as a base for Presenters.
 *
 */
public interface Presenter {
}
