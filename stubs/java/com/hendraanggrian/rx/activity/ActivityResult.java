// Stand-in for com.hendraanggrian.rx.activity.ActivityResult (RxActivity library, not served by any
// registry): one result delivered to an activity.
package com.hendraanggrian.rx.activity;

import android.content.Intent;

public final class ActivityResult {

    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ActivityResult{requestCode=" + requestCode + ", resultCode=" + resultCode + ", data=" + data + "}";
    }
}
