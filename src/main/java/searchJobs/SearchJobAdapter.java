/*
 * Cursor-backed list adapter for search rows. Each row inflates search_job_list_row and shows
 * column 1 of the current cursor row in search_job_list_item. The functionality argument is
 * ignored. Unlike LocationFromDBAdapter, it keeps CursorAdapter's own isEmpty.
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

public class SearchJobAdapter extends CursorAdapter {

    public SearchJobAdapter(Context context, Cursor c, boolean autoRequery, String[] functionality) {
        super(context, c, autoRequery);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.search_job_list_row,parent,false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView textView = (TextView)view.findViewById(R.id.search_job_list_item);
        textView.setText(cursor.getString(1));
    }
}
