/*
 * Binds a list of interview centers to RecyclerView rows and keeps that list in step with a map of
 * center markers. The adapter holds one shared selectedId. A row tap arrives through onItemClicked
 * and a marker tap through onClick, and each sets the id and rebinds every row so only the
 * matching row shows its selected mark. Distances are hidden for centers recorded as unknown, for
 * a distance of 0 and for 999999. The map side works only after onMapReady or initialiseMap runs,
 * which fetches the GoogleMapUtil instance, centers the camera and draws one beacon per center.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.LocationNotFoundException;
import com.brasator.employee.aasaanjobsemployee.core.models.Location;
import com.brasator.employee.aasaanjobsemployee.core.utils.GoogleMapUtil;
import com.brasator.employee.aasaanjobsemployee.core.utils.MapUtil;
import com.brasator.employee.aasaanjobsemployee.core.view.adapters.AbstractRecyclerViewAdapter;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.CenterDO;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.CenterPayload;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CenterListAdapter extends AbstractRecyclerViewAdapter implements GoogleMapUtil.CustomMarkerOnClickListener, CenterListViewHolder.OnItemclickListener {
    public static final int LOCATION = 1;
    /**
     * Holds the view holder most recently created or bound, and initialiseMap hands the map
     * utility only to that one.
     */
    CenterListViewHolder holder;
    private CentersFragment.OnFragmentInteractionListener fragmentListener;
    private GoogleMap map;
    private CenterDO data;
    private MapUtil mapUtil;
    private String selectedId;
    /**
     * Ids of centers whose distance is treated as unknown; the constructor builds it from the
     * 999999 distance, and setCentersWithUnknownLocation can replace it.
     */
    private List<String> centersWithUnknownLocation;
    public CenterListAdapter(CentersFragment.OnFragmentInteractionListener fragmentListener, CenterDO data, Context context, boolean showFooter, int layout) {
        super(context, showFooter, layout);
        this.fragmentListener=fragmentListener;
        this.data = data;
        initialiseCentersWithUnknownLocation();
    }

    /**
     * Needs data set first, which the constructor does. For distances 4, 999999 and 0, only the
     * second center's id is recorded here, though onBindBasicItemView still hides the third.
     */
    private void initialiseCentersWithUnknownLocation() {
        centersWithUnknownLocation=new ArrayList<>();
        for(CenterPayload center:data.getObjects()){
            if(center.getDistanceFromUserLocation()==999999){
                centersWithUnknownLocation.add(center.getId());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.center_list_item, parent, false);
        // Passes this adapter as the row's item click listener, so row taps come back to
        // onItemClicked.
        holder=new CenterListViewHolder(fragmentListener, itemView, data, context, this);
        return holder;




    }

    @Override
    public void onBindBasicItemView(RecyclerView.ViewHolder viewHolder, int position) {
        holder=(CenterListViewHolder)viewHolder;
        CenterPayload d=data.getObjects().get(position);
        holder.centerAddress.setText(data.getObjects().get(position).getAddress1() + " " + data.getObjects().get(position).getAddress2());
        // When the center's location is null the dereference throws; the exception is logged and
        // the row keeps no LatLng tag.
        try {
            LatLng l = new LatLng(d.getLocation().getLatitude(), d.getLocation().getLongitude());
            holder.centerAddress.setTag(l);
        } catch (NullPointerException e){
            Log.e("error", e.toString(), e);
        }

        if (isCenterUnknown(d.getId()) || d.getDistanceFromUserLocation() == 0 || d.getDistanceFromUserLocation()==999999) {
            //Distance is not known
            holder.distance.setVisibility(View.GONE);
        } else {
            holder.distance.setVisibility(View.VISIBLE);
            // For a distance of 12 this shows "12 Km".
            holder.distance.setText(d.getDistanceFromUserLocation() + " Km");

        }

        // Only the row whose id equals selectedId shows its mark; before any selection every mark
        // is hidden.
        if(selectedId!=null && selectedId.equals(data.getObjects().get(position).getId()))
            holder.selected.setVisibility(View.VISIBLE);
        else
            holder.selected.setVisibility(View.GONE);

    }

    private boolean isCenterUnknown(String id) {
        return centersWithUnknownLocation.contains(id);
    }

    @Override
    public int getBasicItemCount() {
        return data.getObjects().size();
    }


    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        initialiseMap();
    }

    public void initialiseMap() {
        mapUtil = GoogleMapUtil.getInstance();
        // A holder exists only after the RecyclerView has created a row, so if the map is ready
        // earlier, no holder receives the map utility.
        if(holder != null)
            holder.onMapUtilReady(mapUtil);
        mapUtil.moveCameraToMumbai();
        List<Location> locations = getLocationsFromData(data);

        // Locations are collected in list order, so the beacons follow the order of
        // data.getObjects().
        mapUtil.drawBeacons(locations);
    }

    private List<Location> getLocationsFromData(CenterDO data) {
        List<Location> locations = new ArrayList<>();
        Location l;
        for (int c = 0; c < data.getObjects().size(); c++) {
            l = data.getObjects().get(c).getLocation();
            locations.add(l);
        }
        return locations;
    }

    @Override
    public void onClick(Marker marker) {
        try {
            selectedId=getIdOfCenterFromMarker(marker);
            // Rebinding moves the selected mark to the center under the tapped marker; when no
            // center matches, the trace is printed and the previous selection stays.
            notifyDataSetChanged();
        } catch (LocationNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Matches by exact double equality of latitude and longitude, and the first match wins. A
     * center with no location is skipped.
     */
    private String getIdOfCenterFromMarker(Marker marker) throws LocationNotFoundException {
        Iterator<CenterPayload> it = data.getObjects().iterator();
        LatLng k = marker.getPosition();
        for (CenterPayload centerPayload : data.getObjects()) {
            if (centerPayload.getLocation() != null && centerPayload.getLocation().getLatitude() == marker.getPosition().latitude && centerPayload.getLocation().getLongitude() == marker.getPosition().longitude)
                return centerPayload.getId();
        }
        throw new LocationNotFoundException();
    }

    @Override
    public void onItemClicked(String selectedId) {
        // Called by a row's view holder after a tap; rebinding all rows clears the old mark and
        // shows the new one.
        this.selectedId=selectedId;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list built in the constructor; binds from then on use the new list.
     */
    public void setCentersWithUnknownLocation(List<String> centersWithUnknownLocation){
        this.centersWithUnknownLocation=centersWithUnknownLocation;
    }
}
