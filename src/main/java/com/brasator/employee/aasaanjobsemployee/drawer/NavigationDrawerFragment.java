package com.brasator.employee.aasaanjobsemployee.drawer;

import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brasator.employee.aasaanjobsemployee.core.view.customWidgets.CustomRobotoTextView;

/**
 * Drawer of the earlier home screen, with the views its ButterKnife injector binds.
 */
public class NavigationDrawerFragment extends Fragment {

    LinearLayout drawerTopContent;
    CustomRobotoTextView name;
    ImageView brasaTorLogo;
    LinearLayout loggedInLayout;

    void onTopContentClick() {
    }
}
