/*
 * Builds Play services location requests with default timing and high-accuracy priority, and wraps
 * a request in a settings request used to check the device's location settings. JvmStatic and
 * JvmOverloads let Java callers use these as static methods and pass any leading subset of the
 * arguments.
 */
package com.brasator.candidate.utils

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object LocationHelper {

    @JvmStatic
    @JvmOverloads
    fun getLocationSettingsRequest(locationRequest: LocationRequest = getLocationRequest()): LocationSettingsRequest {
        return LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build()
    }

    /**
     * Both values go to setInterval and setFastestInterval, which take milliseconds, so the
     * defaults ask for updates about every 15000 ms (10 * 1500) but never more often than every
     * 10000 ms.
     */
    @JvmStatic
    @JvmOverloads
    fun getLocationRequest(intervalSeconds: Long = 10 * 1500L,
                           fastestIntervalSeconds: Long = 10000L,
                           priority: Int = LocationRequest.PRIORITY_HIGH_ACCURACY) =
            LocationRequest
                    .create()
                    .setPriority(priority)
                    .setInterval(intervalSeconds)
                    .setFastestInterval(fastestIntervalSeconds)
}
