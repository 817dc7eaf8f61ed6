/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.brasator.candidate.ui.profile.views.adapters;

class EducationFallbackDelegate {
}
