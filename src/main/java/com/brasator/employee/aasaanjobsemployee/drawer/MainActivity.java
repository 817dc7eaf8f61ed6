package com.brasator.employee.aasaanjobsemployee.drawer;

import com.brasator.employee.aasaanjobsemployee.newDrawer.MainNavigationActivity;

/**
 * The home the older screens return to; the navigation-drawer home of newDrawer serves it.
 */
public class MainActivity extends MainNavigationActivity {
}
