/*
 * Abstract support-library ViewPager subclass with only a Context constructor and no added
 * behaviour.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.customWidgets;

import android.content.Context;
import android.support.v4.view.ViewPager;

public abstract class AbstractViewPager extends ViewPager {

    public AbstractViewPager(Context context) {
        super(context);
    }
}
