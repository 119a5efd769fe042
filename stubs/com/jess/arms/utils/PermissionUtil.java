/* Stand-in for MVPArms (com.jess.arms, not served): PermissionUtil under its full name, the same helpers. Its listener
 * may be written with the short names or the full ones. */
package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PermissionUtil extends com.jess.arms.d.e {
    public interface RequestPermission extends com.jess.arms.d.e.a {
        default void onRequestPermissionSuccess() {
        }

        default void onRequestPermissionFailure() {
        }

        @Override
        default void a() {
            onRequestPermissionSuccess();
        }

        @Override
        default void b() {
            onRequestPermissionFailure();
        }
    }

    public static void callPhone(RequestPermission listener, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        request(listener, rxPermissions, errorHandler, Manifest.permission.CALL_PHONE);
    }
}
