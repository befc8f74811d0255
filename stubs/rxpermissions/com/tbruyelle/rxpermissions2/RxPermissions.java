// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): RxPermissions. The app only creates it (for a fragment).
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.Fragment;

public class RxPermissions {
    public RxPermissions(Fragment fragment) {
    }
}
