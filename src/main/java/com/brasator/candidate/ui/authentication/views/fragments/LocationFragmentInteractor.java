/*
 * Host callbacks for the location picker: they receive the chosen place and supply the page
 * source.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

public interface LocationFragmentInteractor {
    void returnResult(String placeId, String placeName);

    String getSource();
}
