/*
 * Part of the stand-in for RxPermissions (com.tbruyelle.rxpermissions:rxpermissions, not served
 * by any registry): the headless fragment that asks the user for permissions and receives the
 * answer in onRequestPermissionsResult.
 */
package com.tbruyelle.rxpermissions;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.util.SparseArray;

public class RxPermissionsFragment extends Fragment {

    interface Callback {
        /** True when every asked permission was granted. */
        void onResult(boolean granted);
    }

    private final SparseArray<Callback> pending = new SparseArray<>();
    private int nextRequestCode = 1;

    void request(String[] permissions, Callback callback) {
        int requestCode = nextRequestCode++;
        pending.put(requestCode, callback);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Callback callback = pending.get(requestCode);
        if (callback == null) {
            return;
        }
        pending.remove(requestCode);
        // An empty result means the request was interrupted: nothing was granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        callback.onResult(granted);
    }
}
