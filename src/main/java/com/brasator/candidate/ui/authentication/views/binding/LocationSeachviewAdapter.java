/*
 * Data binding adapter that fills a SearchView's suggestion list from the bound app:locationList
 * value. It builds a MatrixCursor with one row per PredictionDO and hands it to the view's
 * existing suggestions adapter.
 */
package com.brasator.candidate.ui.authentication.views.binding;

import android.app.SearchManager;
import android.database.MatrixCursor;
import android.databinding.BindingAdapter;
import android.provider.BaseColumns;
import android.widget.SearchView;

import com.brasator.candidate.ui.authentication.models.PredictionDO;

import java.util.List;

public class LocationSeachviewAdapter {
    @BindingAdapter("app:locationList")
    public static void setLocationBinding(SearchView searchView, List<PredictionDO> predictionDOList){

        final String[] COLUMNS = {
                BaseColumns._ID,
                SearchManager.SUGGEST_COLUMN_TEXT_1,
                SearchManager.SUGGEST_COLUMN_INTENT_DATA
        };

        MatrixCursor matrixCursor = new MatrixCursor(COLUMNS);

        // Row i gets _ID as the string form of i, such as "0" and "1", the prediction's
        // description as display text, and the same constant intent data on every row.
        for(int i=0; i < predictionDOList.size(); i++){
            matrixCursor.addRow(new String[]{
                    Integer.toString(i),
                    predictionDOList.get(i).getDescription(),
                    "COLUMNT_INTENT_DATA"
            });

        }

        // CursorAdapter.changeCursor closes the previous cursor after the swap; this needs a
        // suggestions adapter already set on the view.
        searchView.getSuggestionsAdapter().changeCursor(matrixCursor);
    }
}
