/*
 * Lifecycle and visibility contract for one profile section fed with data of type T. The managers
 * call these methods on every section in their list.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.content.Intent;

public interface ViewModel<T> {
    void init();
    void onDestroy();
    void hide();
    void show();
    void bind(T data);
    void onActivityResult(int requestCode, int resultCode, Intent data);
    boolean isVisible();
}
