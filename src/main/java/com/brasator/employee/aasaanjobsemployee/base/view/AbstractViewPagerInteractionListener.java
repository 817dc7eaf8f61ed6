package com.brasator.employee.aasaanjobsemployee.base.view;

/**
 * What the pages of a view pager ask of the pager that holds them.
 */
public interface AbstractViewPagerInteractionListener {

    String getStringFromId(int id);
}
