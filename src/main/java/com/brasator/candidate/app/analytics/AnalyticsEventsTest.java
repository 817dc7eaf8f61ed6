/*
 * An empty class with no fields or methods.
 */
package com.brasator.candidate.app.analytics;

public class AnalyticsEventsTest {
}
