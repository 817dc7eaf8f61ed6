/*
 * Click listener that forwards every click to the owning FacebookReferActivity's
 * onClickPostStatusUpdate handler, ignoring which view was clicked.
 */
package com.brasator.employee.aasaanjobsemployee.refer;

import android.view.View;

class PostStatusUpdateClickListener implements View.OnClickListener {
    final FacebookReferActivity activity;

    PostStatusUpdateClickListener(FacebookReferActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.onClickPostStatusUpdate();
    }
}
