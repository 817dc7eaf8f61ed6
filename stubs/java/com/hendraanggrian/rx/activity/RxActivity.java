// Stand-in for com.hendraanggrian.rx.activity.RxActivity (RxJava 2 activity-result helper, not
// served by any registry). startForResult starts the activity when subscribed, under a request code
// of its own; the host activity (or fragment) hands its onActivityResult on to onActivityResult,
// which emits the result to that subscriber and completes.
package com.hendraanggrian.rx.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class RxActivity {

    private static final int FIRST_REQUEST_CODE = 0x5000;
    private static final int LAST_REQUEST_CODE = 0x5FFF;

    private static final SparseArray<ObservableEmitter<ActivityResult>> EMITTERS = new SparseArray<>();
    private static int nextRequestCode = FIRST_REQUEST_CODE;

    private RxActivity() {
    }

    public static Observable<ActivityResult> startForResult(final Activity activity, final Intent intent) {
        return Observable.create(emitter -> {
            final int requestCode;
            synchronized (EMITTERS) {
                requestCode = nextRequestCode;
                nextRequestCode = nextRequestCode == LAST_REQUEST_CODE ? FIRST_REQUEST_CODE : nextRequestCode + 1;
                EMITTERS.put(requestCode, emitter);
            }
            emitter.setCancellable(() -> {
                synchronized (EMITTERS) {
                    if (EMITTERS.get(requestCode) == emitter) {
                        EMITTERS.remove(requestCode);
                    }
                }
            });
            activity.startActivityForResult(intent, requestCode);
        });
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        ObservableEmitter<ActivityResult> emitter;
        synchronized (EMITTERS) {
            emitter = EMITTERS.get(requestCode);
            EMITTERS.remove(requestCode);
        }
        if (emitter != null && !emitter.isDisposed()) {
            emitter.onNext(new ActivityResult(requestCode, resultCode, data));
            emitter.onComplete();
        }
    }
}
