/*
 * Handles install-referrer broadcasts: it splits the referrer extra into decoded query parameters,
 * stores any utm_campaign value in the "my_prefs" preferences under "ga_campaign", then passes the
 * same intent on to the Google Analytics receiver.
 */
package com.brasator.candidate.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.analytics.AnalyticsReceiver;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class InstallReferrerBroadcastReciever extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    Bundle bundle = intent.getExtras();
    String referrer = bundle.getString("referrer");
    try {
      HashMap<String, String> map = splitQuery(referrer);
      String campaign = map.get("utm_campaign");
      // Nothing is written when the campaign is missing, so a previously stored value stays.
      if (campaign != null) {
        SharedPreferences sp = context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("ga_campaign", campaign);
        editor.apply();
      }

      AnalyticsReceiver analyticsReceiver = new AnalyticsReceiver();
      analyticsReceiver.onReceive(context, intent);
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
  }

  /**
   * Splits on "&", then on the first "=" of each pair; for example
   * "utm_source=a&x&utm_campaign=b%20c" gives {utm_source=a, utm_campaign=b c}, with "x" dropped.
   * A LinkedHashMap keeps the input order, and a repeated key keeps its last value.
   */
  public static HashMap<String, String> splitQuery(String query)
      throws UnsupportedEncodingException {
    String key;
    String value;
    HashMap<String, String> queryPairs = new LinkedHashMap<>();
    String[] pairs = query.split("&");
    for (String pair : pairs) {
      int idx = pair.indexOf("=");
      // skip parameters without a value
      if (idx < 0) continue;
      try {
        key = URLDecoder.decode(pair.substring(0, idx), "UTF-8");
        value = URLDecoder.decode(pair.substring(idx + 1), "UTF-8");
      } catch (IllegalArgumentException e) {
        // skip parameters that cannot be decoded
        continue;
      }
      queryPairs.put(key, value);
    }
    return queryPairs;
  }
}
