package com.brasator.employee.aasaanjobsemployee.drawer;

/**
 * Callbacks for selections made in the navigation drawer.
 */

public interface NavigationDrawerCallbacks {
    /**
     * position is the adapter index of the clicked drawer row.
     */
    void onNavigationDrawerItemSelected(int position);

    void onProfileItemSelected(boolean checkLogin);

    void setDarwerSelection(int position);

}
