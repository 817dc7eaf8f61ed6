/*
 * Cursor-backed list adapter for saved locations. Each row inflates location_history_list_row and
 * shows column 1 of the current cursor row, the column LocationEditText also reads as the place
 * name.
 */
package searchJobs;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.brasator.employee.aasaanjobsemployee.R;

public class LocationFromDBAdapter extends CursorAdapter {

    /**
     * The functionality argument is ignored; only the context, cursor and autoRequery reach
     * CursorAdapter.
     */
    public LocationFromDBAdapter(Context context, Cursor c, boolean autoRequery, String[] functionality) {
        super(context, c, autoRequery);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.location_history_list_row, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView textView = (TextView) view.findViewById(R.id.search_job_list_item_2);
        textView.setText(cursor.getString(1));
    }

    /**
     * Always reports non-empty, even for a cursor with no rows, so a ListView's empty view is not
     * shown for this adapter.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }
}
