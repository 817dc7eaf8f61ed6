/*
 * Abstract CursorAdapter base whose only constructor passes the context, cursor and auto-requery
 * flag straight to CursorAdapter.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.adapters;

import android.content.Context;
import android.database.Cursor;
import android.widget.CursorAdapter;

public abstract class AbstractCursorAdapter extends CursorAdapter {

    public AbstractCursorAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
    }
}
