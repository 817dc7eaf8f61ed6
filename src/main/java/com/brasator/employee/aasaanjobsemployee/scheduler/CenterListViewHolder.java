/*
 * Holds one center row's three text views and turns a tap on the row into a selection. A tap
 * resolves the center at the row's adapter position and reports it to the fragment listener. It
 * then saves the center to shared preferences and moves the map camera to it. Last, it reports the
 * center's id to the item click listener, which CenterListAdapter uses to update the selected
 * mark. The adapter hands in the same CenterDO it binds from, so positions index one list.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.utils.GoogleMapUtil;
import com.brasator.employee.aasaanjobsemployee.core.utils.MapUtil;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.CenterDO;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.CenterPayload;
import com.brasator.employee.aasaanjobsemployee.utils.AwesomeFontUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;
import com.google.android.gms.maps.model.LatLng;

public class CenterListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, OnCustomMapUtilReadyListener {
    @InjectView(R.id.center_address)
    TextView centerAddress;
    @InjectView(R.id.selected)
    TextView selected;
    @InjectView(R.id.center_distance)
    TextView distance;
    private CentersFragment.OnFragmentInteractionListener fragmentInteractionListener;
    private Context context;
    private CenterDO data;
    private CentersFragment centersFragment;
    private MapUtil mapUtil;
    private OnItemclickListener onItemclickListener;


    public CenterListViewHolder(CentersFragment.OnFragmentInteractionListener fragmentInteractionListener, View itemView, CenterDO data, Context context, OnItemclickListener onItemclickListener) {
        super(itemView);
        this.fragmentInteractionListener = fragmentInteractionListener;
        // Injection must come before the typeface call below, since selected stays null until the
        // view fields are bound.
        ButterKnife.inject(this, itemView);
        this.context=context;
        itemView.setOnClickListener(this);

        this.data = data;
        this.onItemclickListener=onItemclickListener;

        selected.setTypeface(AwesomeFontUtil.getTypeFaceInstanceInstance(context));
    }


    @Override
    public void onClick(View v) {
        fragmentInteractionListener.onCentersClickListener(data.getObjects().get(this.getPosition()));
        SharedPreferenceInfoUtil.updateCenterDetails(context, data.getObjects().get(this.getPosition()));
        SharedPreferenceInfoUtil.getCenterDetails(context);
        try {
            // A center without a location throws from the coordinate lookup, so a toast is shown
            // in place of the camera move; the selection is still reported below.
            moveMapToCurrentPosition(v);
        }catch(NullPointerException e){
            Toast.makeText(context, R.string.location_of_center_is_unknown,Toast.LENGTH_LONG).show();
        }
        onItemclickListener.onItemClicked(data.getObjects().get(this.getPosition()).getId());
    }

    private void moveMapToCurrentPosition(View v) {

        // Uses the GoogleMapUtil instance directly rather than the mapUtil field.
        LatLng l = new LatLng(data.getObjects().get(this.getPosition()).getLocation().getLatitude(),data.getObjects().get(this.getPosition()).getLocation().getLongitude());
        GoogleMapUtil.getInstance().moveCameraToLocation(l);
    }

    @Override
    public void onMapUtilReady(MapUtil mapUtil) {
        this.mapUtil = mapUtil;
    }

    /**
     * Implemented by CenterListAdapter, which stores the id and rebinds its rows.
     */
    public interface OnItemclickListener {
        void onItemClicked(String selectedId);
    }

}
