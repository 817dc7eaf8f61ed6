/*
 * Throwable type with no fields, extending Throwable directly rather than Exception.
 */
package com.brasator.candidate.app;

public class NotificationNotIntendedException extends Throwable {
}
