/*
 * A package-private class with no fields or methods.
 */
package com.brasator.candidate.ui.applications.models;

class InterviewDetailsTracker {
}
