// Stand-in for com.nbsp.materialfilepicker.MaterialFilePicker (not served by any registry). Its
// file-browser activity is not here: getIntent() gives the system's document picker
// (ACTION_GET_CONTENT) instead, which answers with the picked file's Uri as the result's data; the
// start path, title and name filter travel as extras.
package com.nbsp.materialfilepicker;

import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.regex.Pattern;

public class MaterialFilePicker {

    public static final String ARG_START_PATH = "arg_start_path";
    public static final String ARG_TITLE = "arg_title";
    public static final String ARG_CLOSEABLE = "arg_closeable";
    public static final String ARG_FILTER = "arg_filter";

    private Fragment supportFragment;
    private String path;
    private CharSequence title;
    private boolean closeable;
    private Pattern filter;

    public MaterialFilePicker withSupportFragment(Fragment fragment) {
        this.supportFragment = fragment;
        return this;
    }

    public MaterialFilePicker withPath(String path) {
        this.path = path;
        return this;
    }

    public MaterialFilePicker withTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public MaterialFilePicker withCloseMenu(boolean closeable) {
        this.closeable = closeable;
        return this;
    }

    public MaterialFilePicker withFilter(Pattern pattern) {
        this.filter = pattern;
        return this;
    }

    public Intent getIntent() {
        if (supportFragment == null) {
            throw new RuntimeException("You must pass Activity or Fragment by calling withActivity/withFragment/withSupportFragment method");
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(ARG_START_PATH, path);
        intent.putExtra(ARG_TITLE, title);
        intent.putExtra(ARG_CLOSEABLE, closeable);
        if (filter != null) {
            intent.putExtra(ARG_FILTER, filter.pattern());
        }
        return intent;
    }
}
