/*
 * Declares an empty interface with no methods, so implementing it adds no behaviour.
 */
package com.brasator.candidate.ui.home.views.fragments;

public interface HomeFragmentInteractor
{
}
