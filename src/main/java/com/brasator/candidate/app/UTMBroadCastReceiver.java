/*
 * Handles a broadcast with a "referrer" extra. It splits the extra into URL-encoded name=value
 * pairs and stores utm_source, utm_medium and utm_campaign in shared preferences. It logs what is
 * stored, then sends all three stored values to the analytics service. Values from an earlier
 * broadcast stay stored when a later referrer lacks them, so the values sent can come from
 * different broadcasts.
 */
package com.brasator.candidate.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.brasator.candidate.app.analytics.AnalyticsServiceAJ;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.utils.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class UTMBroadCastReceiver extends BroadcastReceiver {

    private static final String TAG = UTMBroadCastReceiver.class.getName();
    private static final String REFERRER = "referrer";
    private static final String UTF_8 = "UTF-8";

    /**
     * Assigned at the start of every onReceive; sendCleverTapUTMData reads it, so it must run
     * after that assignment.
     */
    SharedPrefService prefService;

    @Override
    public void onReceive(Context context, Intent intent) {
        prefService = CandidateApp.component().getSharedPrefService();
        String referrer = intent.getStringExtra(REFERRER);

        if (referrer != null) {
            try {
                // A string that arrives encoded as a whole (no '=') is decoded here first; then
                // each name and value is decoded once below, so a value's "%25" ends up as "%".
                String referrerString = referrer.contains("=") ? referrer : URLDecoder.decode(referrer, UTF_8);

                // Example: "utm_source=a&utm_medium=b&x" splits into three parts, and "x" is
                // skipped because it has no value.
                String[] params = referrerString.split("&");

                for (String tempParam : params) {

                    // Only the first two pieces are used, so "utm_source=a=b" stores "a".
                    String[] tempArray = tempParam.split("=");
                    if (tempArray.length > 1) {

                        String tempParamName = URLDecoder.decode(tempArray[0], UTF_8);
                        String tempParamValue = URLDecoder.decode(tempArray[1], UTF_8);

                        // Pairs with an empty name or value, and names other than the three UTM
                        // keys, are ignored.
                        if (StringUtils.notEmpty(tempParamName) && StringUtils.notEmpty(tempParamValue)) {
                            switch (tempParamName) {
                                case "utm_source":
                                    Log.i(TAG, "onReceive: utm_source - "+tempParamValue);
                                    prefService.storeValue("utm_source", tempParamValue);
                                    break;
                                case "utm_medium":
                                    Log.i(TAG, "onReceive: utm_medium - "+tempParamValue);
                                    prefService.storeValue("utm_medium", tempParamValue);
                                    break;
                                case "utm_campaign":
                                    Log.i(TAG, "onReceive: utm_campaign - "+tempParamValue);
                                    prefService.storeValue("utm_campaign", tempParamValue);
                                    break;
                            }
                        }

                    }
                }

                Log.e(TAG, "onReceive: UTM_CAMPAIGN " + prefService.isKeyPresent("utm_campaign"));
                Log.e(TAG, "onReceive: UTM_MEDIUM " + prefService.isKeyPresent("utm_medium"));
                Log.e(TAG, "onReceive: UTM_SOURCE " + prefService.isKeyPresent("utm_source"));

                Log.e(TAG, "onReceive: UTM_CAMPAIGN " + prefService.retrieveValue("utm_campaign", ""));
                Log.e(TAG, "onReceive: UTM_MEDIUM " + prefService.retrieveValue("utm_medium", ""));
                Log.e(TAG, "onReceive: UTM_SOURCE " + prefService.retrieveValue("utm_source", ""));

                sendCleverTapUTMData();

                prefService.printAll();

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                // URLDecoder throws this on a bad escape such as "%zz". Pairs stored before the
                // bad one remain, but the logging and analytics send are skipped.
                e.printStackTrace();
                Log.w(TAG, "Illegal characters in url encoded string");
            }
        }
    }

    /**
     * Any key that has never been stored is sent as "NA"; the arguments go in the order source,
     * medium, campaign.
     */
    private void sendCleverTapUTMData() {
        AnalyticsServiceAJ analyticsServiceAJ = CandidateApp.component().analyticsService();
        String campaign = prefService.retrieveValue("utm_campaign", "NA");
        String medium = prefService.retrieveValue("utm_medium", "NA");
        String source = prefService.retrieveValue("utm_source", "NA");
        analyticsServiceAJ.sendCampaignData(source, medium, campaign);
    }

}
