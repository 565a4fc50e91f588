package com.garbeza.aqi.general;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the location permissions the city screens need.
 */
public class PermissionUtils {

    /**
     * Told when every requested permission is already granted.
     */
    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }

    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * If all permissions are granted, grant is told at once; otherwise the missing ones are
     * requested and the answer arrives in the activity's onRequestPermissionsResult with
     * requestCode.
     */
    public static void requestMultiPermissions(Activity activity, int requestCode, PermissionGrant grant) {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            grant.onPermissionGranted(requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }
}
