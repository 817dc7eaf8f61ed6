/*
 * A loading dialog built from the loader layout that the user cannot dismiss by cancelling, since
 * onCreate turns cancelling off.
 */
package com.brasator.candidate.base.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brasator.candidate.R;

public class LoaderDialog extends BaseDialogFragment {
    public static final String NAME_TAG = "com.brasator.candidate.base.views.fragments.LoaderDialog";
    /**
     * One shared instance for the whole process, paired with NAME_TAG as a fixed string.
     */
    public static final LoaderDialog INSTANCE = new LoaderDialog();

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override protected int getLayoutResource() {
        return R.layout.loader;
    }
}
