/*
 * Callback that receives the MapUtil once map setup has obtained it.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler;

import com.brasator.employee.aasaanjobsemployee.core.utils.MapUtil;

public interface OnCustomMapUtilReadyListener {
    public void onMapUtilReady(MapUtil mapUtil);
}
