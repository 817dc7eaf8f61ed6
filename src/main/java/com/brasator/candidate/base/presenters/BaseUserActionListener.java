package com.brasator.candidate.base.presenters;

/**
 * The Interface BaseUserActionListener to be extended by all UserActionListener which talk to UseCase.
 *
 */
public interface BaseUserActionListener {
}
