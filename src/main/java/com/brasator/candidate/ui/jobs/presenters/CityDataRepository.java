/*
 * Empty, deprecated implementation of the CityRepository interface.
 */
package com.brasator.candidate.ui.jobs.presenters;

@Deprecated
public class CityDataRepository implements CityRepository {

}
