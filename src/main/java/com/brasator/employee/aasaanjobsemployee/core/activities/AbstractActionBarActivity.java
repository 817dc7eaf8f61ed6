package com.brasator.employee.aasaanjobsemployee.core.activities;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import brasator.com.aasaan_http_core.exceptions.ErrorHandler;

/**
 * Base of the app's activities: an AppCompat activity (its action bar is what AbstractFragment
 * drives) that handles the errors of its fragments. A subclass that sets rootLayoutId and calls
 * attachKeyboardListeners hears the soft keyboard open (onShowKeyboard with its height) and close.
 */
public abstract class AbstractActionBarActivity extends AppCompatActivity implements ErrorHandler {

    protected int rootLayoutId;
    private View rootLayout;
    private final ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            int heightDiff = rootLayout.getRootView().getHeight() - rootLayout.getHeight();
            int contentViewTop = getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
            if (heightDiff <= contentViewTop) {
                onHideKeyboard();
            } else {
                onShowKeyboard(heightDiff - contentViewTop);
            }
        }
    };

    protected void attachKeyboardListeners() {
        if (rootLayout == null) {
            rootLayout = findViewById(rootLayoutId);
            rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        }
    }

    protected void onShowKeyboard(int keyboardHeight) {
    }

    protected void onHideKeyboard() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rootLayout != null) {
            rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(keyboardLayoutListener);
        }
    }

    /**
     * Brings an already running activityClass forward instead of stacking a new one.
     */
    protected void resumeActivity(Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }
}
