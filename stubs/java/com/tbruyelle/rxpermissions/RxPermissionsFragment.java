// Part of the RxPermissions stand-in (com.tbruyelle.rxpermissions, not served): the headless
// fragment that receives the permission answers.
package com.tbruyelle.rxpermissions;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import rx.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    final SparseArray<PublishSubject<Boolean>> subjects = new SparseArray<>();
    int nextRequestCode = 42;

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PublishSubject<Boolean> subject = subjects.get(requestCode);
        if (subject == null) {
            return;
        }
        subjects.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        subject.onNext(granted);
        subject.onCompleted();
    }
}
