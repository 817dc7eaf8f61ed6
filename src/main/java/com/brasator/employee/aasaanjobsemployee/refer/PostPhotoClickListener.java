/*
 * Click listener that forwards every click on its view to the owning FacebookReferActivity's
 * onClickPostPhoto handler.
 */
package com.brasator.employee.aasaanjobsemployee.refer;

import android.view.View;

class PostPhotoClickListener implements View.OnClickListener {
    final FacebookReferActivity activity;

    PostPhotoClickListener(FacebookReferActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.onClickPostPhoto();
    }
}
