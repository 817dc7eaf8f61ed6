/*
 * Describes one pager page by fragment tag, page id, title and fragment, and can be written to a
 * Parcel.
 */
package com.brasator.candidate.base.views.adapters;

import android.os.Parcelable;
import android.support.v4.app.Fragment;

public interface PageDescriptor extends Parcelable {

    String getFragmentTag();

    int getPageId();

    String getTitle();

    Fragment getFragment();

}
