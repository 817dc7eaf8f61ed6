/*
 * ArrayAdapter subclass that passes context and row layout resource to its superclass and adds
 * nothing.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler;

import android.content.Context;
import android.widget.ArrayAdapter;

public class CentersListAdapter extends ArrayAdapter {
    public CentersListAdapter(Context context, int resource) {
        super(context, resource);
    }
}
