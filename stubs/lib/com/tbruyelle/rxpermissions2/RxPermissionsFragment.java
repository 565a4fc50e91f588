// Stands in for RxPermissions' headless RxPermissionsFragment (com.tbruyelle.rxpermissions2, not
// served): sends the system permission request and hands the answer to the waiting subject.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    private static final int PERMISSIONS_REQUEST_CODE = 42;

    private final Map<String, PublishSubject<Boolean>> mPending = new HashMap<>();

    Observable<Boolean> requestPermissions(String[] permissions) {
        String key = key(permissions);
        PublishSubject<Boolean> subject = mPending.get(key);
        if (subject == null) {
            subject = PublishSubject.create();
            mPending.put(key, subject);
            requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
        }
        return subject;
    }

    /** The answer may list the permissions in another order than the request (the fragment library passes them through a map). */
    private static String key(String[] permissions) {
        String[] sorted = permissions.clone();
        java.util.Arrays.sort(sorted);
        return String.join(",", sorted);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        if (permissions.length == 0) {
            // The request was interrupted: nothing was granted.
            for (PublishSubject<Boolean> pending : mPending.values()) {
                pending.onNext(false);
                pending.onComplete();
            }
            mPending.clear();
            return;
        }
        PublishSubject<Boolean> subject = mPending.remove(key(permissions));
        if (subject == null) {
            return;
        }
        boolean allGranted = grantResults.length == permissions.length;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        subject.onNext(allGranted);
        subject.onComplete();
    }
}
