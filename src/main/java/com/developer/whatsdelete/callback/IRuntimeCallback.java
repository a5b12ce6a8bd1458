/*
 * Receives the permission results that SuperActivity forwards from onRequestPermissionsResult.
 */
package com.developer.whatsdelete.callback;

public interface IRuntimeCallback {

    void onPermissionResult(int requestCode,
            String[] permissions,
            int[] grantResults);
}
