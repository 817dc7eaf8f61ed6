package com.brasator.employee.aasaanjobsemployee.core.aasaan_core;

import android.content.Context;

import brasator.com.aasaan_http_core.models.BaseDO;
import brasator.com.aasaan_http_core.repositories.CustomServiceImpl;

/**
 * The app's service: the http core's CustomServiceImpl bound to the app's model.
 */
public class AasaanServiceImpl extends CustomServiceImpl {

    public AasaanServiceImpl(Context context, BaseDO baseDO) {
        super(context, baseDO);
    }
}
