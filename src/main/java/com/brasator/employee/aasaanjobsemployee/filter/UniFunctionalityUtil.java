/*
 * Fills an autocomplete box once, at construction, with the second column of every row in the
 * local designation table, and keeps a map from each such name to the row's first column for
 * callers through getFunctionalMap. Touching the box opens the full dropdown, and a clear icon is
 * shown while the text is non-empty and empties it when tapped. setClearFunctionality must be
 * called before any text changes, since afterTextChanged uses the icon without a null check.
 */
package com.brasator.employee.aasaanjobsemployee.filter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.R;

import java.util.HashMap;

public class UniFunctionalityUtil implements AdapterView.OnItemClickListener,TextWatcher,View.OnClickListener,View.OnTouchListener {

    private AutoCompleteTextView functionalityTextview;
    private Context context;
    private Cursor functionalityCursor;
    /**
     * Maps name to first-column value; a duplicate name keeps the last row's value, while the
     * dropdown array lists it twice.
     */
    private HashMap<String, String> functionalMap;
    private ImageView clearFunctionality;
    private FunctionalityListener functionalityListener;

    public interface FunctionalityListener{
        void onFunctionalityClick(String functionality);
    }


    public void setClearFunctionality(ImageView clearImageView){
        this.clearFunctionality = clearImageView;
        this.clearFunctionality.setOnClickListener(this);
    }

    public void setFunctionalityListener(FunctionalityListener functionalityListener){
        this.functionalityListener = functionalityListener;
    }


    public UniFunctionalityUtil(Context context, AutoCompleteTextView textView){
        this.context = context;
        this.functionalityTextview = textView;
        this.functionalityTextview.setOnItemClickListener(this);
        this.functionalityTextview.addTextChangedListener(this);
        this.functionalityTextview.setOnTouchListener(this);
        setAdapterForFunctionality();
    }


    /**
     * On an empty table moveToFirst finds no row, isAfterLast is already true, and the adapter
     * gets an empty array.
     */
    private void setAdapterForFunctionality() {

        functionalMap = new HashMap<>();
        int i = 0;

        SQLiteDatabase dbHelper = App.getDaoSession().getDatabase();

        functionalityCursor = dbHelper.rawQuery("select * from designation", null);
        String[] functionality_array = new String[functionalityCursor.getCount()];
        functionalityCursor.moveToFirst();
        while (!functionalityCursor.isAfterLast()) {
            functionalMap.put(functionalityCursor.getString(1), functionalityCursor.getString(0));
            functionality_array[i] = functionalityCursor.getString(1);
            i++;
            functionalityCursor.moveToNext();

        }
        functionalityCursor.close();
        ArrayAdapter<String> functionalityAdapter = new ArrayAdapter<String>(context, R.layout.row_spinner_item, R.id.textView1, functionality_array);
        // A threshold of 1 shows suggestions from the first typed character.
        functionalityTextview.setThreshold(1);
        functionalityTextview.setAdapter(functionalityAdapter);

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    /**
     * Returns the field itself, so a caller's changes alter the map this object holds.
     */
    public HashMap<String, String> getFunctionalMap() {
        return functionalMap;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if(editable.toString().length()>0){
            clearFunctionality.setVisibility(View.VISIBLE);

        }
        else{
            clearFunctionality.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // The empty text triggers afterTextChanged, which hides the clear icon.
        functionalityTextview.setText("");

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        functionalityTextview.showDropDown();
        return false;
    }
}
