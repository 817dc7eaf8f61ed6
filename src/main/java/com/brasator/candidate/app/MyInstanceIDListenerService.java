/*
 * Reacts to a refreshed FCM token by storing it together with the device id and version details in
 * shared preferences, then sending the device info to the server when a user is logged in. Every
 * dependency comes from the static application component, so that component must exist when the
 * callback runs. The local writes finish before the server update starts.
 */
package com.brasator.candidate.app;

import android.util.Log;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.ui.authentication.models.GCMDeviceDO;
import com.brasator.candidate.ui.authentication.models.UserDO;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.utils.DeviceUtils;
import com.brasator.candidate.utils.GCMUtil;
import com.brasator.candidate.utils.StringUtils;
import com.google.firebase.messaging.FirebaseMessagingService;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyInstanceIDListenerService extends FirebaseMessagingService {

  @Override
  public void onNewToken(String s) {
    super.onNewToken(s);
    Log.i("GCMR", "FCM token refreshed");
    saveFCMToken(s);
    saveDeviceDetails();
    updateFcmData();
  }

  private void saveFCMToken(String s) {
    // A token that StringUtils treats as empty is neither stored nor sent to analytics; any
    // exception while storing is printed and swallowed.
    if (StringUtils.isEmpty(s)) return;
    try {
      CandidateApp.component().getSharedPrefService().storeValue("registrationId", s);
      Analytics.saveFCM(s);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void saveDeviceDetails() {
    SharedPrefService sharedPrefService = CandidateApp.component().getSharedPrefService();
    sharedPrefService.storeValue("gcmDeviceID", DeviceUtils.getDeviceId());
    sharedPrefService.storeValue("versionCode", DeviceUtils.getVersionCode());
    sharedPrefService.storeValue("versionName", DeviceUtils.getVersionName());
  }

  public void updateFcmData() {
    Auth auth = CandidateApp.component().auth();
    CandidateRepository repository = CandidateApp.component().provideRepo();

    // Without a user id the server update is skipped, leaving only the locally stored token and
    // device details.
    if (StringUtils.isEmpty(auth.getUserId())) {
      Log.e("FCM", "User ID is null [User is probably logged-out]. Skipping FCM update.");
      return;
    }
    // get gcm DO
    GCMDeviceDO gcmDeviceDO = GCMUtil.provideGcmDO();
    if (gcmDeviceDO == null) {
      Log.e("FCM", "GCM info is null. Skipping FCM update.");
      return;
    }

    // put gcm DO into new user dto
    UserDO userDO = new UserDO();
    userDO.setDeviceDO(gcmDeviceDO);

    // network call to update gcm data
    repository.updateGCM(userDO)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(GCMUtil.getUpdateObserver());
  }
}
