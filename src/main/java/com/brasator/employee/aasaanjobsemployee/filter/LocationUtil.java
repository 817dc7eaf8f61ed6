/*
 * Turns a text box into a place search: each non-empty edit sends an autocomplete request, the
 * latest reply is parsed by ParseTask, and its descriptions become the dropdown through a
 * FilterWithSpaceAdapter that also holds place ids and references in the same order. Picking a row
 * downloads that place's details, parses them, stores the place in the local location table if it
 * is new, and reports the coordinates and then the place id to the registered listener. The clear
 * icon and progress bar must be set before a row is picked, because onItemClick uses both without
 * a null check.
 */
package com.brasator.employee.aasaanjobsemployee.filter;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.profile.models.ProfileDO;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.FilterWithSpaceAdapter;
import com.brasator.employee.aasaanjobsemployee.utils.LocationListener;
import com.brasator.employee.aasaanjobsemployee.utils.asyncTasks.DownloadTask;
import com.brasator.employee.aasaanjobsemployee.utils.asyncTasks.ParseTask;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationUtil implements TextWatcher,AdapterView.OnItemClickListener,View.OnClickListener {

    private Context context;
    private AutoCompleteTextView locationTextview;
    private ImageView clearLocationText;
    private DownloadTask placeDetailsDownloadTask;
    private ParseTask placesParserTask;
    // Parser types: autocomplete predictions and details of a single place
    private static final int PLACES = 0;
    private static final int PLACES_DETAILS = 1;
    private LocationClickListener locationClickListener;
    /**
     * Hold the coordinates exactly as text from the last parsed details reply, e.g. "28.61" rather
     * than a double.
     */
    private String latitude,longitude;
    private String placeId;
    /**
     * Incremented once per autocomplete request; a reply is used only if its captured number still
     * equals this value.
     */
    private int latestAutoCompleteRequest;
    /**
     * Package-private and not null-checked in onItemClick, so it must be assigned through
     * setLocationProgressBar first.
     */
    ProgressBar locationProgressBar;

    /**
     * After a details reply parses, both overloads are called in turn, coordinates first and then
     * the place id, and only when a listener is set.
     */
    public interface LocationClickListener{
        void onLocationClick(String latitude,String longitude);
        void onLocationClick(String placeId);
    }

    public void setLocationClickListener(LocationClickListener locationClickListener){
        this.locationClickListener = locationClickListener;
    }

    public void setClearLocationText(ImageView clearText){
        this.clearLocationText = clearText;
        // Tapping the icon runs onClick, which empties the text; the resulting empty
        // afterTextChanged hides the icon again.
        this.clearLocationText.setOnClickListener(this);
    }

    public void setLocationProgressBar(ProgressBar progressBar){
        this.locationProgressBar = progressBar;
    }

   /**
    * No adapter is installed here; the dropdown stays empty until the first autocomplete reply is
    * parsed and setAdapter runs.
    */
   public LocationUtil(Context context, AutoCompleteTextView locationTextview){
        this.context = context;
        this.locationTextview = locationTextview;

        this.locationTextview.addTextChangedListener(this);
        this.locationTextview.setOnItemClickListener(this);
   }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // The icon is swapped for the spinner while details download; onSuccess swaps them back,
        // but onFailure does so only for a non-null message.
        clearLocationText.setVisibility(View.GONE);
        locationProgressBar.setVisibility(View.VISIBLE);

        // The cast relies on the adapter installed by setAdapter, whose place id array was built
        // in the same order as the description rows.
        FilterWithSpaceAdapter adapter = (FilterWithSpaceAdapter) adapterView.getAdapter();

        // The details reply is handled as a raw String; the list overload does nothing for this
        // task.
        placeDetailsDownloadTask = new DownloadTask(context,PLACES_DETAILS,new LocationListener() {

            @Override
            public void onSuccess(String result) {
                locationProgressBar.setVisibility(View.GONE);
                clearLocationText.setVisibility(View.VISIBLE);
                processPlaceResponse(result, PLACES_DETAILS);

            }

            @Override
            public void onSuccess(List<HashMap<String, String>> result) {

            }

            @Override
            public void onFailure(String message) {
                if(message!=null){
                    locationProgressBar.setVisibility(View.GONE);
                    try{
                        clearLocationText.setVisibility(View.VISIBLE);
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
        });

        // Position i picks the matching place id, e.g. the third row uses getPlaceId()[2].
        String Url = UrlConstants.getPlaceDetailsFromPlaceIdUrl(adapter.getPlaceId()[i]);
        placeDetailsDownloadTask.execute(Url);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any non-empty text, even one space, sends a request, so every keystroke starts a network
        // call.
        if(editable.toString().length()>0){
            try{
                clearLocationText.setVisibility(View.VISIBLE);
            }
            catch (Exception e){
                e.printStackTrace();
            }
            fetchLocation(editable);

        }else{
            try{
                clearLocationText.setVisibility(View.GONE);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * The response string goes to processPlaceResponse with PLACES, whose list result becomes the
     * dropdown.
     */
    private void fetchLocation(Editable editable) {
        // The text is percent-encoded, e.g. "New Delhi" becomes "New%20Delhi".
        String url = UrlConstants.getAutoCompleteUrl(Uri.encode(editable.toString()));

        // Each edit starts its own request, and nothing here cancels earlier ones. Only the
        // reply to the latest request is used.
        final int request = ++latestAutoCompleteRequest;
        // A new service with an empty ProfileDO is built for every request.
        CustomService service = new AasaanServiceImpl(context,new ProfileDO());

        service.getString(new CustomRepoListener<String>() {
            @Override
            public void onSuccess(String data) {
                if (request == latestAutoCompleteRequest) {
                    processPlaceResponse(data,PLACES);
                }
            }

            @Override
            public void onError(Exception e) {
                // Failures are only printed; the dropdown keeps whatever suggestions it last had.
                if(e!=null){
                    if(e.getMessage()!=null){
                        e.printStackTrace();
                    }

                }

            }
        },url,false);
    }

    /**
     * The key chooses which ParseTask callback acts: PLACES_DETAILS uses the String overload,
     * PLACES uses the list overload, and each ignores the other. The field is overwritten on every
     * call, keeping only the newest task.
     */
    private void processPlaceResponse(String result,final int parseTaskKey) {
        placesParserTask = new ParseTask(parseTaskKey,context,new LocationListener() {
            @Override
            public void onSuccess(String message) {
                if (parseTaskKey == PLACES_DETAILS) {
                    try {
                        JSONObject jsonObject = new JSONObject(message);
                        // Any missing key throws JSONException, so neither the fields beyond that
                        // point are set nor the listener called.
                        placeId = jsonObject.getJSONObject("result").getString("place_id");
                        latitude = jsonObject.getJSONObject("result").getJSONObject("geometry").getJSONObject("location").getString("lat");
                        longitude = jsonObject.getJSONObject("result").getJSONObject("geometry").getJSONObject("location").getString("lng");
                        // Without a listener the fields are still updated, but nothing is stored
                        // or reported.
                        if (locationClickListener != null) {
                            storeResultInDB(message);
                            locationClickListener.onLocationClick(latitude,longitude);
                            locationClickListener.onLocationClick(placeId);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onSuccess(List<HashMap<String, String>> result) {
                if (parseTaskKey == PLACES) {
                    setAdapter(result);
                }

            }


            @Override
            public void onFailure(String message) {

            }
        });

        placesParserTask.execute(result);
    }

    /**
     * Parses the details again and inserts a row only when no row with this PLACE_ID exists, so
     * picking the same place twice stores it once. Any exception is printed and swallowed, and the
     * listener is still called afterwards.
     */
    private void storeResultInDB(String result) {
        try {

            JSONObject jsonObject = new JSONObject(result);
            String placeId = jsonObject.getJSONObject("result").getString("place_id");
            SQLiteDatabase db = App.getDaoSession().getDatabase();
            String query = "select * from location where PLACE_ID = ?";

            Cursor cursor = db.rawQuery(query, new String[]{placeId});
            try {
                if (cursor.getCount() == 0) {
                    App.getDaoSession().getLocationTableEntityDao().insertOrReplace(CommonMethodSUtil.getLocationEntity(jsonObject));
                }
            } finally {
                // Closing in finally releases the cursor even if the insert throws.
                cursor.close();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All three arrays come from the same list in the same order, so index i means the same place
     * in each. A map lacking a key throws NullPointerException, which is caught here, leaving the
     * previous adapter in place.
     */
    private void setAdapter(List<HashMap<String, String>> result) {
        try {
            String[] descriptionArray = getDataFromListOfHashMap(result);

            FilterWithSpaceAdapter<String> adapter = new FilterWithSpaceAdapter<String>(context,
                    R.layout.row_spinner_item, R.id.textView1, descriptionArray);

            adapter.setReferences(getReferencesFromList(result));
            adapter.setplaceId(getPlaceId(result));
            locationTextview.setAdapter(adapter);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * A map without "place_id" makes get return null and toString throw, which setAdapter catches.
     */
    private String[] getPlaceId(List<HashMap<String, String>> result) {
        String[] place_id_array = new String[result.size()];

        int count = 0;
        for (HashMap<String, String> map : result) {
            place_id_array[count] = map.get("place_id").toString();
            count++;
        }
        return place_id_array;
    }

    private String[] getReferencesFromList(List<HashMap<String, String>> result) {
        String[] ref_array = new String[result.size()];

        int count = 0;
        for (HashMap<String, String> map : result) {
            ref_array[count] = map.get("reference").toString();
            count++;
        }
        return ref_array;
    }

    @Override
    public void onClick(View view) {
        // Emptying the text fires afterTextChanged with length zero, which hides the icon and
        // sends no request.
        locationTextview.setText("");
    }

    /**
     * These descriptions are the strings the user sees and filters in the dropdown.
     */
    private String[] getDataFromListOfHashMap(List<HashMap<String, String>> result) {
        String[] description_array = new String[result.size()];

        int count = 0;
        for (HashMap<String, String> map : result) {
            description_array[count] = map.get("description").toString();
            count++;
        }

        return description_array;
    }

}
