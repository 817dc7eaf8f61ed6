/*
 * Abstract BaseAdapter subclass that adds no members of its own.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.adapters;

import android.widget.BaseAdapter;

public abstract class AbstractBaseAdapter extends BaseAdapter {
}
