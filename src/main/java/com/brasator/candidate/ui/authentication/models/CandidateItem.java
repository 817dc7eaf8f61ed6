/*
 * Declares no methods; it serves only as a common type marker.
 */
package com.brasator.candidate.ui.authentication.models;

public interface CandidateItem {
}
