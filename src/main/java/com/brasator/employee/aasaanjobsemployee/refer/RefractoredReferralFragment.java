/*
 * Builds a referral screen that lists installed sharing apps in a grid and sends a referral
 * message with the employee id through the app the user taps. App data comes from AppLoader: a
 * first loader asks for seven entries and shows six plus a See More button, and the button
 * restarts loading under the ALL id. Alongside this, the fragment checks for a stored operator
 * name. If none is stored it queries the server, and when the server returns no objects it opens a
 * dialog where the user picks prepaid or postpaid and an operator. The spinner list, operatorMap
 * and the radio group are shared fields that the dialog code reads back when it builds the
 * referral request.
 */
package com.brasator.employee.aasaanjobsemployee.refer;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.core.fragments.AbstractFragment;
import com.brasator.employee.aasaanjobsemployee.refer.models.OperatorDO;
import com.brasator.employee.aasaanjobsemployee.refer.models.ReferDO;
import com.brasator.employee.aasaanjobsemployee.utils.CustomGridView;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.OperatorNotFoundException;
import com.brasator.employee.aasaanjobsemployee.utils.PackageUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;
import com.google.android.gms.plus.PlusShare;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Activities containing this fragment must implement the
 * {@link RefractoredReferralFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class RefractoredReferralFragment extends AbstractFragment implements AdapterView.OnItemClickListener, View.OnClickListener, LoaderManager.LoaderCallbacks<List<PackageUtil.PInfo>> {

    /**
     * Bundle key for the app count that onCreateLoader passes to AppLoader; setAdapter puts 7 and
     * the See More click puts -1.
     */
    public static final String NO_OF_APP = "no_of_app";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String FACEBOOK = "com.facebook.katana";
    private static final String REFERRAL_SCREEN = "referralScreen";
    private static final String GOOGLE_PLUS = "com.google.android.apps.plus";
    /**
     * ALL and FIRST_SIX serve as loader ids, and onLoadFinished switches on them.
     */
    private static final int ALL = 0;
    private static final int FIRST_SIX = 6;

    @InjectView(R.id.referral_gridView)
    CustomGridView mGridView;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    private Button mSeeMoreBtn;
    private ArrayAdapter<String> adapter;
    private AlertDialog alertOTPDialog;
    private RadioGroup radioGroup ;
    private Spinner operatorList;
    private String opeartor ;
    private RadioButton postpaidRadioButton;
    private RadioButton prepaidRadioButton;
    private List<String> list;
    private TextView confirm;
    private TextView resendotp;
    private TextView title;
    /**
     * Same list object that the grid adapter receives, so click positions are looked up in it.
     */
    private List<PackageUtil.PInfo> applications;
    /**
     * Maps an operator key to its display name; it is rebuilt on each getDataInList call so it
     * matches the spinner contents.
     */
    private HashMap<String, String> operatorMap;
    private AdapterHelper adapterHelper;
    private View headerView;
    private View footerView;
    private ReferralAdapter mReferAppAdapter;

    public RefractoredReferralFragment() {
        // Required empty public constructor
    }

    public static RefractoredReferralFragment newInstance(String param1, String param2) {
        RefractoredReferralFragment fragment = new RefractoredReferralFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_refractored_referral, container, false);

        // Must run before setAdapter, which uses mGridView.
        ButterKnife.inject(this, view);

        setAdapter(inflater);

        handleAlertBox();

        return view;
    }

    private void handleAlertBox() {

        // The return value is ignored; the call only serves to detect whether an operator name is
        // stored, and when OperatorNotFoundException is thrown the server is asked.
        try {
            SharedPreferenceInfoUtil.getOperatorName();
        } catch (OperatorNotFoundException e) {
            getDetailFromServer();
        }
    }

    private void getDetailFromServer() {
        new ReferTaskImpl(getActivity(), getOpertatorDO(), new ViewListener<OperatorDO>() {
            @Override
            public void onSuccess(OperatorDO result) {
                processOpertaorResponse(result);
            }

            @Override
            public void onError(Exception error) {
                ExceptionUtil.logError(error);
            }
        });
    }

    private OperatorDO getOpertatorDO() {
        OperatorDO operatorDO = new OperatorDO();
        operatorDO.setGetURL(UrlConstants.getReferralUrl());
        return operatorDO;
    }

    private void processOpertaorResponse(OperatorDO result) {
        // A null or empty object list means the server has no operator details, so the user is
        // asked through the dialog; otherwise an operator name is stored so that getOperatorName
        // in handleAlertBox finds one.
        if (result.getObjects() == null || result.getObjects().size() == 0) {
            launchAlertBox();
        }else {
            SharedPreferenceInfoUtil.storeOperatorNameInPref("wfgfgwgfw");
        }
    }

    private void launchAlertBox() {

        View promptView = LayoutInflater.from(getActivity()).inflate(R.layout.operator_dialog_box, null);

        // Assigns confirm and resendotp, so it must come before the listeners below are attached.
        setViewsForDialogBox(promptView);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(promptView);

        // alertOTPDialog is assigned further down, but clicks can only come after show, so the
        // field is set by the time these handlers run.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The dialog is dismissed at once here and again in the request callbacks.
                makeReferralRequest();
                alertOTPDialog.dismiss();
            }
        });
        resendotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertOTPDialog.dismiss();
            }
        });

        alertOTPDialog = alertDialogBuilder.create();
        alertOTPDialog.setCanceledOnTouchOutside(false);
        alertOTPDialog.show();
    }

    private void makeReferralRequest() {

        ReferDO referDO = getReferDO();

        new ReferTaskImpl(getActivity(), referDO, new ViewListener<ReferDO>() {
            @Override
            public void onSuccess(ReferDO result) {
                SharedPreferenceInfoUtil.storeOperatorNameInPref("wfgfgwgfw");
                Toast.makeText(getActivity(),"Success",Toast.LENGTH_SHORT).show();
                alertOTPDialog.dismiss();
            }

            @Override
            public void onError(Exception error) {
                Toast.makeText(getActivity(),"error",Toast.LENGTH_SHORT).show();
                alertOTPDialog.dismiss();
            }
        });

    }

    /**
     * Builds a POST to the referral URL from the dialog's current radio and spinner choices.
     */
    private ReferDO getReferDO() {

        ReferDO referDO = new ReferDO();
        referDO.setPostURL(UrlConstants.getReferralUrl());
        referDO.setConnectionType(getConnectionType());
        referDO.setNetworkProvider(getNetworkProvider());

        return referDO;
    }

    /**
     * Reverse lookup from the shown name to its key in operatorMap, taking the first entry whose
     * value matches in HashMap iteration order. It returns null when nothing matches, for example
     * when the map was rebuilt for the other connection type.
     */
    private String getNetworkProvider() {
        String operatorSelected = (String) operatorList.getSelectedItem();
        for (HashMap.Entry<String, String> map : operatorMap.entrySet())  {
            if (operatorSelected.equals(map.getValue())) {
                return map.getKey();
            }
        }
        return null;
    }

    /**
     * True means prepaid; any other checked id, including none, counts as postpaid.
     */
    private boolean getConnectionType() {
        if(radioGroup.getCheckedRadioButtonId() == R.id.prepaid_radio_button) {
            return true;
        }else {
            return false;
        }
    }

    private void setViewsForDialogBox(View promptView) {

        adapterHelper = new AdapterHelper();
        // radioGroup is still unset or left over from an earlier dialog at this point, so the
        // first list comes from the catch default.
        list = getDataInList();
        operatorList = (Spinner) promptView.findViewById(R.id.operator_list);
        setSpinner();
        confirm = (TextView) promptView.findViewById(R.id.confirm_button);
        resendotp = (TextView) promptView.findViewById(R.id.newotp_button);
        title = (TextView) promptView.findViewById(R.id.alert_title_text);
        radioGroup = (RadioGroup) promptView.findViewById(R.id.alert_radio_group);
        prepaidRadioButton = (RadioButton) promptView.findViewById(R.id.prepaid_radio_button);
        postpaidRadioButton = (RadioButton) promptView.findViewById(R.id.postpaid_radio_button);
        title.setText(getString(R.string.referral_alert_title)+" "+SharedPreferenceInfoUtil.getMobileNumber());
        // Switching between prepaid and postpaid reloads the spinner items in place, and through
        // getDataInList also replaces operatorMap.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                adapterHelper.update(adapter, getDataInList());
            }
        });

    }

    private void setSpinner() {
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(R.layout.row_spinner_item);
        operatorList.setAdapter(adapter);
    }

    /**
     * Returns only the display names, in HashMap iteration order; getNetworkProvider maps a
     * selected name back to its key.
     */
    private List<String> getDataInList(){
        List<String> operatorNames = new ArrayList<>();
        try {
            if (radioGroup.getCheckedRadioButtonId() == R.id.prepaid_radio_button) {
                operatorMap = ContactProviderUtil.getPrepaidProviderList();
            } else {
                operatorMap = ContactProviderUtil.getPostPaidProviderList();
            }
        }catch (Exception e) {
            // radio group not set up yet: default to prepaid operators
            operatorMap = ContactProviderUtil.getPrepaidProviderList();
        }
        for (HashMap.Entry<String, String> map : operatorMap.entrySet())  {
            operatorNames.add(map.getValue());
        }
        return operatorNames;
    }

    private void setAdapter(LayoutInflater inflater) {
        // Starts with no data; onLoadFinished fills it through setDataSet.
        mReferAppAdapter = new ReferralAdapter(getActivity(), null);
        Bundle bundle = new Bundle();
        // Asks for one more than six so onLoadFinished can tell whether more apps exist.
        bundle.putInt(NO_OF_APP, 7);
        getActivity().getSupportLoaderManager().initLoader(FIRST_SIX, bundle, this).forceLoad();
        headerView = inflater.inflate(R.layout.referral_header_view, mGridView, false);
        footerView = inflater.inflate(R.layout.referal_footer_view, mGridView, false);
        TextView referralId = (TextView) headerView.findViewById(R.id.referral_id);
        referralId.setText(SharedPreferenceInfoUtil.getEmployeeId());
        mGridView.addHeaderView(headerView);
        mGridView.addFooterView(footerView);
        mSeeMoreBtn = (Button) footerView.findViewById(R.id.referal_footer_view_see_more);
        mSeeMoreBtn.setOnClickListener(this);
        // Stays hidden until the first load returns more than six apps.
        mSeeMoreBtn.setVisibility(View.GONE);
        mGridView.setAdapter(mReferAppAdapter);
        mGridView.setOnItemClickListener(this);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnFragmentInteractionListener) activity;
            // Tells the host to show the non-primary action bar with no title while this screen is
            // attached.
            mListener.setActionBar(false, null);
        } catch (ClassCastException e) {
            // The host activity must implement the listener; any other activity fails here at
            // attach time.
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so onButtonPressed does nothing after detach.
        mListener = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        handleApplicationOnClick(position);
    }

    /**
     * Dispatches on the package name of the tapped app: the FACEBOOK package is handed to the
     * host, GOOGLE_PLUS uses the share builder, and any other package gets a plain-text send
     * intent aimed at it.
     */
    private void handleApplicationOnClick(int position) {
        switch (applications.get(position).getPname()) {
            case FACEBOOK:
                mListener.initializeFacebookSDK(REFERRAL_SCREEN);
                break;
            case GOOGLE_PLUS:
                launchGooglePlusIntent();
                break;
            default:
                try {
                    Intent i = new Intent(android.content.Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.setPackage(applications.get(position).getPname());
                    i.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.email_subject));
                    // The message body is part 1, a space, the employee id, a space and part 2,
                    // the same text the GOOGLE_PLUS share uses.
                    i.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.referral_message_part_1)+
                                                                          " "+ SharedPreferenceInfoUtil.getEmployeeId() + " "+
                                                                          getString(R.string.referral_message_part_2));
                    startActivity(i);
                }catch (Exception e){
                    ExceptionUtil.logError(e);
                    Toast.makeText(getActivity(),"error",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void launchGooglePlusIntent() {
        Intent shareIntent = new PlusShare.Builder(getActivity())
                .setType("text/plain")
                .setText(getString(R.string.referral_message_part_1) +" "+ SharedPreferenceInfoUtil.getEmployeeId() +" "+getString(R.string.referral_message_part_2))
                .setContentUrl(Uri.parse("http://api.referral-app.example"))
                .getIntent();

        // Request code 0 is not checked; onActivityResult only passes the result to the
        // superclass.
        startActivityForResult(shareIntent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Blocks further taps so the ALL loader is not restarted again while it runs.
        mSeeMoreBtn.setClickable(false);
        Bundle bundle = new Bundle();
        bundle.putInt(NO_OF_APP, -1);
        // restartLoader discards any earlier ALL loader, and forceLoad starts loading now.
        getActivity().getSupportLoaderManager().restartLoader(ALL, bundle, this).forceLoad();
    }

    @Override
    public Loader<List<PackageUtil.PInfo>> onCreateLoader(int id, Bundle args) {
        // args always holds NO_OF_APP here because both initLoader and restartLoader pass a
        // bundle.
        return new AppLoader(getActivity().getApplicationContext(), args.getInt(NO_OF_APP));
    }

    @Override
    public void onLoadFinished(Loader<List<PackageUtil.PInfo>> loader, List<PackageUtil.PInfo> data) {

        applications = data;

        switch (loader.getId()) {
            case ALL :
                mSeeMoreBtn.setVisibility(View.GONE);
                break;
            case FIRST_SIX :
                // Example: seven apps arrive, so See More is shown and the seventh is removed,
                // leaving six. Because applications points to this same list, click positions stay
                // in step with the grid.
                if (data.size() > 6) {
                    mSeeMoreBtn.setVisibility(View.VISIBLE);
                    data.remove(data.size()-1);
                }
                break;
            default:
                break;
        }
        mReferAppAdapter.setDataSet(data);
    }

    @Override
    public void onLoaderReset(Loader<List<PackageUtil.PInfo>> loader) {
    }

    /*
    * Parent Activity must implement this interface
    * */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
        /**
         * Called from onAttach with false and a null title.
         */
        void setActionBar(boolean isPrimary, String title);
        /**
         * Receives REFERRAL_SCREEN when the FACEBOOK package is tapped.
         */
        void initializeFacebookSDK(String referralScreen);
    }

    private class AdapterHelper {
        /**
         * Clears and refills the given adapter, then notifies the adapter field, which is the same
         * object when called from the radio listener.
         */
        public void update(ArrayAdapter arrayAdapter,List<String> listOfObject) {
            arrayAdapter.clear();
            for(String string:listOfObject) {
                arrayAdapter.add(string);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
