/*
 * Turns the data uri of an incoming intent into a launch of the activity registered for it.
 * dispatchFrom asks the loader for the matching entry, merges the entry's path parameters with the
 * uri's query parameters, and adds them as string extras over a copy of the source extras before
 * starting the entry's activity. Every outcome, a missing uri or no match included, goes through
 * createResultAndNotify, which sends a local broadcast and builds the returned result. supportsUri
 * reuses the same lookup without launching anything.
 */
package com.brasator.candidate.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkHandler;
import com.airbnb.deeplinkdispatch.DeepLinkResult;
import com.airbnb.deeplinkdispatch.DeepLinkUri;

import java.util.Map;

/**
 * DeepLinkDispatch's delegate for the {@link DeepLinkHandler} {@link DeepLinkActivity}: finds the entry of the
 * incoming link in the loader, starts its activity with the path and query parameters as string extras, and
 * broadcasts the result locally.
 */
public final class DeepLinkDelegate {
  private static final String TAG = "DeepLinkDelegate";

  /**
   * Resolves a uri string to its registered entry; a null entry means no match, and both callers
   * of findEntry rely on that.
   */
  private final AppDeepLinkModuleLoader appDeepLinkModuleLoader;

  public DeepLinkDelegate(AppDeepLinkModuleLoader appDeepLinkModuleLoader) {
    this.appDeepLinkModuleLoader = appDeepLinkModuleLoader;
  }

  private DeepLinkEntry findEntry(String uriString) {
    return appDeepLinkModuleLoader.parseUri(uriString);
  }

  /**
   * Uses the activity's own intent; the null check comes first because calling getIntent on a null
   * activity would throw anyway.
   */
  public DeepLinkResult dispatchFrom(Activity activity) {
    if (activity == null) {
      throw new NullPointerException("activity == null");
    }
    return dispatchFrom(activity, activity.getIntent());
  }

  public DeepLinkResult dispatchFrom(Activity activity, Intent sourceIntent) {
    if (activity == null) {
      throw new NullPointerException("activity == null");
    }
    if (sourceIntent == null) {
      throw new NullPointerException("sourceIntent == null");
    }
    Uri uri = sourceIntent.getData();
    // A failure here carries a null uri in the returned result, while the broadcast gets an empty
    // string for the uri.
    if (uri == null) {
      return createResultAndNotify(activity, false, null, "No Uri in given activity's intent.");
    }
    String uriString = uri.toString();
    DeepLinkEntry entry = findEntry(uriString);
    if (entry == null) {
      return createResultAndNotify(activity, false, uri, "No registered entity to handle deep link: " + uriString);
    }
    DeepLinkUri deepLinkUri = DeepLinkUri.parse(uriString);
    Map<String, String> parameterMap = entry.getParameters(uriString);
    // Query values are laid over the path parameters, so a query name that matches a path name
    // wins. A name repeated in the query, as in ?a=1&a=2, keeps only the last value, 2, and also
    // logs the duplicate warning on the second pass, since a is already in the map by then.
    for (String queryParameter : deepLinkUri.queryParameterNames()) {
      for (String queryParameterValue : deepLinkUri.queryParameterValues(queryParameter)) {
        if (parameterMap.containsKey(queryParameter)) {
          Log.w(TAG, "Duplicate parameter name in path and query param: " + queryParameter);
        }
        parameterMap.put(queryParameter, queryParameterValue);
      }
    }
    // Put after the query values, so the full uri replaces any parameter that uses the same key.
    parameterMap.put(DeepLink.URI, uriString);
    // Copies the source extras rather than reusing that bundle; the parameter strings written next
    // replace any extra with the same key.
    Bundle parameters = sourceIntent.getExtras() != null ? new Bundle(sourceIntent.getExtras()) : new Bundle();
    for (Map.Entry<String, String> parameterEntry : parameterMap.entrySet()) {
      parameters.putString(parameterEntry.getKey(), parameterEntry.getValue());
    }
    Intent newIntent = new Intent(activity, entry.getActivityClass());
    // An intent built from a class starts with no action and no data, so both are taken from the
    // source intent.
    if (newIntent.getAction() == null) {
      newIntent.setAction(sourceIntent.getAction());
    }
    if (newIntent.getData() == null) {
      newIntent.setData(sourceIntent.getData());
    }
    newIntent.putExtras(parameters);
    newIntent.putExtra(DeepLink.IS_DEEP_LINK, true);
    newIntent.putExtra(DeepLink.REFERRER_URI, uri);
    // When this activity was started for a result, the forwarding flag hands the new activity's
    // result back to the original caller; setFlags replaces any flags already on the intent.
    if (activity.getCallingActivity() != null) {
      newIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
    }
    activity.startActivity(newIntent);
    return createResultAndNotify(activity, true, uri, null);
  }

  /**
   * The error message goes into the broadcast only on failure; on success it is null in the
   * returned result as well.
   */
  private static DeepLinkResult createResultAndNotify(Context context, final boolean successful, final Uri uri,
      final String errorMessage) {
    Intent intent = new Intent();
    intent.setAction(DeepLinkHandler.ACTION);
    intent.putExtra(DeepLinkHandler.EXTRA_URI, uri != null ? uri.toString() : "");
    intent.putExtra(DeepLinkHandler.EXTRA_SUCCESSFUL, successful);
    if (!successful) {
      intent.putExtra(DeepLinkHandler.EXTRA_ERROR_MESSAGE, errorMessage);
    }
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    return new DeepLinkResult(successful, uri != null ? uri.toString() : null, errorMessage);
  }

  /**
   * True when the loader has an entry for the uri; nothing is started and nothing is broadcast.
   */
  public boolean supportsUri(String uriString) {
    return findEntry(uriString) != null;
  }
}
