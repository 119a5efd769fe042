/* Stand-in for MVPArms (com.jess.arms, not served): PermissionUtil. Each helper asks RxPermissions for the permissions
 * its task needs and tells the listener whether all of them were granted; errors go to the RxErrorHandler. The
 * permissions of each helper follow what its callers do: a takes a photo, b is asked at sign-in, c reads and writes
 * pictures, d starts a live broadcast, f picks a contact. */
package com.jess.arms.d;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class e {
    protected e() {
    }

    /** RequestPermission */
    public interface a {
        /** onRequestPermissionSuccess */
        void a();

        /** onRequestPermissionFailure */
        void b();
    }

    /** launchCamera */
    public static void a(a listener, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        request(listener, rxPermissions, errorHandler, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** readPhonestate */
    public static void b(a listener, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        request(listener, rxPermissions, errorHandler, Manifest.permission.READ_PHONE_STATE);
    }

    /** externalStorage */
    public static void c(a listener, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        request(listener, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The camera and the microphone. */
    public static void d(a listener, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        request(listener, rxPermissions, errorHandler, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** The contacts. */
    public static void f(a listener, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        request(listener, rxPermissions, errorHandler, Manifest.permission.READ_CONTACTS);
    }

    /** requestPermission */
    protected static void request(final a listener, RxPermissions rxPermissions, RxErrorHandler errorHandler, String... permissions) {
        rxPermissions.request(permissions).subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(Boolean granted) {
                if (granted) {
                    listener.a();
                } else {
                    listener.b();
                }
            }
        });
    }
}
