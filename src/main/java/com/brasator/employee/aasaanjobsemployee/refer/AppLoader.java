/*
 * Support-library loader that builds the installed-package list off the main thread by passing its
 * context and size cap to PackageUtil.getPackages, then hands that list to the loader callbacks.
 */
package com.brasator.employee.aasaanjobsemployee.refer;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.brasator.employee.aasaanjobsemployee.utils.PackageUtil;

import java.util.List;

public class AppLoader extends AsyncTaskLoader<List<PackageUtil.PInfo>> {

    private final int mMaxSize;
    private final Context mContext;

    public AppLoader(Context context, int maxSize) {
        super(context);
        mMaxSize = maxSize;
        mContext = context;
    }

    @Override
    public List<PackageUtil.PInfo> loadInBackground() {

        return PackageUtil.getPackages(mContext, mMaxSize);
    }
}
