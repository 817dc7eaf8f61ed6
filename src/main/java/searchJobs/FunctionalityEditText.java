/*
 * Turns an EditText into a search box over the local designation table, with matches shown in a
 * card-wrapped ListView. The constructor loads every designation sorted by name into a
 * SearchJobAdapter. It also registers this object as the text watcher, the list item-click
 * listener and the clear-button listener. While canSearch is true, each text change runs a LIKE
 * query and swaps the matches into the adapter, or hides the card when nothing matches. A list
 * click reads id and name from finalCursor at the clicked position and reports them to the
 * SearchJobClickListener. For that reason finalCursor must always be the cursor the adapter is
 * showing.
 */
package searchJobs;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.brasator.employee.aasaanjobsemployee.App;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public class FunctionalityEditText implements TextWatcher, AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Column indexes into the select * rows: the id is read from column 0 and the name from column
     * 1.
     */
    private static final int FUNCTIONALITY_ID = 0;
    private static final int FUNCTIONALITY_NAME = 1;
    EditText searchJobFunctionality;
    ListView listView;
    CardView listViewCard;
    Context context;
    /**
     * Starts false, so typing runs no query until a caller enables it with setCanSearch.
     */
    boolean canSearch;
    private Cursor functionalityCursor;
    private Cursor finalCursor;
    private SearchJobAdapter searchJobAdapter;
    private SearchJobClickListener searchJobClickListener;
    private boolean isUIUpdated = false;
    private ImageView clearSelection;

    public FunctionalityEditText(Context context, EditText searchJobFunctionality, ListView listView, CardView listViewCard, ImageView clearSearch) {
        this.searchJobFunctionality = searchJobFunctionality;
        this.context = context;
        this.clearSelection = clearSearch;
        this.listView = listView;
        this.listViewCard = listViewCard;
        initializeCursor();
        searchJobFunctionality.addTextChangedListener(this);
        listView.setOnItemClickListener(this);
        clearSelection.setOnClickListener(this);
    }

    public void setSearchJobClickListener(SearchJobClickListener searchJobClickListener) {
        this.searchJobClickListener = searchJobClickListener;
    }

    public boolean isCanSearch() {
        return canSearch;
    }

    public void setCanSearch(boolean canSearch) {
        this.canSearch = canSearch;
    }

    public boolean isUIUpdated() {
        return isUIUpdated;
    }

    public void setIsUIUpdated(boolean isUIUpdated) {
        this.isUIUpdated = isUIUpdated;
    }

    private void initializeCursor() {
        SQLiteDatabase database = App.getDaoSession().getDatabase();
        if(database instanceof SQLiteDatabase)
            functionalityCursor = SQLiteInstrumentation.rawQuery(database, "select * from designation order by NAME", null);
        else
            functionalityCursor = database.rawQuery("select * from designation order by NAME", null);
        // finalCursor must be set before setAdapter, which builds the adapter from getFinalCursor.
        setFinalCursor(functionalityCursor);
        setAdapter();
    }

    private void setAdapter() {
        searchJobAdapter = new SearchJobAdapter(context, getFinalCursor(), true, null);
        listView.setAdapter(searchJobAdapter);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Programmatic setText calls, like the ones in onItemClick and onClick, also arrive here
        // and query only when canSearch is true.
        if (canSearch) {
            // The first search fires updateFunctionalityUI once, so the click listener must
            // already be set or this throws.
            checkIfUIUpdated();
            SQLiteDatabase database = App.getDaoSession().getDatabase();
            // The typed text is bound as a parameter, not concatenated into the SQL
            String[] selectionArgs = new String[]{"%" + s.toString() + "%"};
            Cursor functionalityCursor = null;
            // For input dev the pattern is %dev%, so any name containing dev matches.
            if(database instanceof SQLiteDatabase)
                functionalityCursor = SQLiteInstrumentation.rawQuery(database, "select * from designation where name like ?", selectionArgs);
            else
                functionalityCursor = database.rawQuery("select * from designation where name like ?", selectionArgs);
            if (functionalityCursor.getCount() != 0) {
                listViewCard.setVisibility(View.VISIBLE);
                // finalCursor is switched along with the adapter so click positions index the rows
                // on screen, and the cursor swapped out is closed.
                setFinalCursor(functionalityCursor);
                Cursor oldCursor = searchJobAdapter.swapCursor(getFinalCursor());
                if (oldCursor != null) {
                    oldCursor.close();
                }
            } else {
                // With no matches the card is hidden and the empty cursor closed, while the
                // adapter and finalCursor keep the previous result.
                listViewCard.setVisibility(View.GONE);
                functionalityCursor.close();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear button shows only while there is text to clear.
        if (s.toString().length() > 0) {
            clearSelection.setVisibility(View.VISIBLE);
        } else {
            clearSelection.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        getFinalCursor().moveToPosition(position);
        String functionalityId = getFinalCursor().getString(FUNCTIONALITY_ID);
        String functionalityName = getFinalCursor().getString(FUNCTIONALITY_NAME);
        // This setText fires onTextChanged again, which re-queries with the exact chosen name when
        // searching is enabled.
        searchJobFunctionality.setText(getFinalCursor().getString(FUNCTIONALITY_NAME));
        if (searchJobClickListener != null) {
            try {
                searchJobClickListener.onSearchJobClick(functionalityId, functionalityName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setFinalCursor(Cursor finalCursor) {
        this.finalCursor = finalCursor;
    }

    public Cursor getFinalCursor() {
        return finalCursor;
    }

    public void checkIfUIUpdated() {
        // The callback is one-shot until a caller resets the flag with setIsUIUpdated(false).
        if (!isUIUpdated) {
            searchJobClickListener.updateFunctionalityUI();
            isUIUpdated = true;
        }
    }

    public void showEntireList() {
        if (canSearch) {
            checkIfUIUpdated();
        }
    }

    /**
     * Reloads all designations sorted by name and makes the new cursor both finalCursor and the
     * adapter's cursor, keeping clicks in step.
     */
    public void reinstantiateCurSor() {
        SQLiteDatabase database = App.getDaoSession().getDatabase();
        Cursor functionalityCursor = null;
        if(database instanceof SQLiteDatabase)
            functionalityCursor = SQLiteInstrumentation.rawQuery(database, "select * from designation order by NAME", null);
        else
            functionalityCursor = database.rawQuery("select * from designation order by NAME", null);
        setFinalCursor(functionalityCursor);
        searchJobAdapter.swapCursor(functionalityCursor);
    }

    @Override
    public void onClick(View v) {
        // An empty text gives the pattern %%, which matches every non-null name when searching is
        // enabled.
        searchJobFunctionality.setText("");
        searchJobFunctionality.requestFocus();
        showEntireList();
    }

    public void refreshDatabase() {
        reinstantiateCurSor();
    }

    /**
     * Implemented by the owner to receive the chosen designation's id and name, and a signal the
     * first time searching starts.
     */
    public interface SearchJobClickListener {

        void onSearchJobClick(String jobId, String jobName);

        void updateFunctionalityUI();
    }
}
