/*
 * A bare Throwable subclass with no state, so it is checked and callers must declare or catch it.
 */
package com.brasator.candidate.ui.profile.exceptions;

public class HeaderNotPresentException extends Throwable {
}
