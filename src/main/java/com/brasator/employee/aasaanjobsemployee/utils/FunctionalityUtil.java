/*
 * Loads every row of the designation table from a bundled SQLite database into a chips
 * autocomplete field, and returns a map from each row's first column to its second column.
 * setAdapter stores the context and view in static fields, then control runs initializeDatabase,
 * initializeCursor and initializeAdapter in turn, each reading statics set before it. The returned
 * map is filled during that same call, so it is complete when setAdapter returns; a later call
 * replaces all the static state.
 */
package com.brasator.employee.aasaanjobsemployee.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.utils.DBHelper;
import com.brasator.employee.aasaanjobsemployee.tokensUtil.ChipsItem;
import com.brasator.employee.aasaanjobsemployee.tokensUtil.FilteredArrayAdapter;
import com.brasator.employee.aasaanjobsemployee.tokensUtil.MultiAutoCompleteChipsTextView;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FunctionalityUtil {

    private static final String DB_NAME = "aasaanjobsnew.sqlite";

    private static SQLiteDatabase db;
    private static Context con;
    private static HashMap<String, String> functionalMap;

    private static MultiAutoCompleteChipsTextView functionality;
    /**
     * Sized to the row count, so toArray fills this same array and the adapter receives exactly
     * one slot per loaded row.
     */
    private static ChipsItem items[];

    public static Map<String, String> setAdapter(Context context, MultiAutoCompleteChipsTextView editProfileFunctionality) {
        con = context;
        functionality = editProfileFunctionality;
        functionalMap = new HashMap<String, String>();
        initializeDatabase();
        return FunctionalityUtil.functionalMap;
    }


    private static void initializeDatabase() {
        DBHelper dbOpenHelper = new DBHelper(con, DB_NAME);
        db = dbOpenHelper.openDataBase();
        initializeCursor();
    }

    private static void initializeCursor() {
        ArrayList<ChipsItem> array_spinner = new ArrayList<ChipsItem>();
        Cursor functionality_cursor = null;
        try {
            // Rows arrive sorted by name ascending; column 0 becomes the map key, and column 1
            // becomes both the chip title and the map value.
            functionality_cursor = SQLiteInstrumentation.rawQuery(db,"select * from designation order by name asc", null);
            items = new ChipsItem[functionality_cursor.getCount()];
            functionality_cursor.moveToFirst();
            while (!functionality_cursor.isAfterLast()) {
                array_spinner.add(new ChipsItem(functionality_cursor.getString(1)));
                // A repeated column 0 value overwrites the earlier entry, so the later row's value
                // wins.
                functionalMap.put(functionality_cursor.getString(0), functionality_cursor.getString(1));
                functionality_cursor.moveToNext();
            }
        } finally {
            if (functionality_cursor != null) {
                functionality_cursor.close();
            }
            // The cursor and database are closed in finally, so they are released even if the
            // query throws; the adapter is built only after a successful read.
            db.close();
        }
        initializeAdapter(array_spinner);
    }

    private static void initializeAdapter(ArrayList<ChipsItem> array_spinner) {
        ArrayAdapter<ChipsItem> adapter = new FilteredArrayAdapter<ChipsItem>(con, R.layout.row_spinner_item,
                R.id.textView1, array_spinner.toArray(items)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Inflates chips_adapter only when no recycled view is given; either way textView1
                // receives the item's title.
                if (convertView == null) {
                    LayoutInflater l = (LayoutInflater) getContext()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView = l.inflate(R.layout.chips_adapter, parent, false);
                }

                ChipsItem p = getItem(position);
                ((TextView) convertView.findViewById(R.id.textView1)).setText(p
                        .getTitle());
                return convertView;
            }

            @Override
            protected boolean keepObject(ChipsItem obj, String mask) {
                // Case-insensitive prefix match, e.g. mask "Ac" keeps "Accountant" but not "Chief
                // Accountant".
                mask = mask.toLowerCase();
                return obj.getTitle().toLowerCase().startsWith(mask);
            }
        };
        functionality.setAdapter(adapter);
        // A threshold of 1 starts suggestions after the first typed character;
        // allowDuplicates(false) is passed straight to the chips view.
        functionality.setThreshold(1);
        functionality.allowDuplicates(false);
    }
}
