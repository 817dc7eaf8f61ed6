/*
 * Abstract ExpandableListAdapter with no members, so subclasses implement the whole interface.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.adapters;

import android.widget.ExpandableListAdapter;

public abstract class AbstractListExpandableAdapter implements ExpandableListAdapter {
}
