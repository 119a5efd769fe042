/*
 * Backs an address form with four jobs: starting a contact pick behind an RxPermissions check,
 * loading regions for an id, saving an address, and reading a picked contact's name and phone
 * number. Network calls subscribe on the io scheduler and deliver on the Android main thread. They
 * pass through LifecycleUtils.bindLifecycle with the view and report errors to the injected
 * RxErrorHandler via ErrorHandleSubscriber. b() nulls the handler, cache, image loader and
 * Application, which readContact and the network calls use.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_AddAddress;
import com.bratelin.android.entity.resp.RegionEntity;
import com.bratelin.android.mvp.mine.contract.AddAddressContract;
import com.bratelin.android.mvp.mine.ui.activity.EditAddressActivity;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class EditAddressPresenter extends com.jess.arms.mvp.BasePresenter<AddAddressContract.AddAddressModel, AddAddressContract.AddAddressView> {

    private RxErrorHandler errorHandler;
    private com.jess.arms.b.c cache;
    private com.jess.arms.http.a.c imageLoader;
    private Application application;

    public EditAddressPresenter(AddAddressContract.AddAddressModel model, AddAddressContract.AddAddressView rootView, RxErrorHandler handler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c cache) {
        super(model, rootView);

        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.cache = cache;
    }

    public void selectContact(EditAddressActivity activity) {
        // com.jess.arms.d.e.f receives two callbacks, an RxPermissions for this activity and the
        // error handler. Callback a() launches the picker, and b() sends a fixed message to the
        // view.
        com.jess.arms.d.e.f(new com.jess.arms.d.e.a() {

            @Override
            public void a() {
                Uri uri = Uri.parse("content://contacts/people");
                // ACTION_PICK on the people URI lets the user choose one contact. The activity
                // gets the picked contact's Uri back in onActivityResult under request code 0, and
                // that Uri is what readContact takes.
                Intent intent = new Intent(Intent.ACTION_PICK, uri);
                activity.startActivityForResult(intent, 0);
            }

            @Override
            public void b() {
                mRootView.a("\u8bf7\u7ed9\u4e88\u8bfb\u53d6\u901a\u8baf\u5f55\u6743\u9650");
            }

        }, new RxPermissions(activity), errorHandler);

    }

    /**
     * The request runs even when shouldShow is false; the result is then not passed to
     * showRegions.
     */
    public void loadRegions(final boolean shouldShow, String regionId) {
        mModel.loadRegions(regionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<RegionEntity>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull List<RegionEntity> regionEntities) {

                        if (shouldShow) {
                            mRootView.showRegions(regionEntities);
                        }

                    }
                });
    }

    public void saveAddress(String name, String phone, String province, String city, String district, String street, String zip, String isDefault, String regionsPath, int defaultAddr, String addrInfo) {
        // Arguments go to REQ_AddAddress in the order received, so a caller that swaps two strings
        // sends them under the wrong fields.
        REQ_AddAddress body = new REQ_AddAddress(name,phone,province,city,district,street, zip, isDefault, regionsPath,defaultAddr,addrInfo);
        // b() is called on the view as the chain is subscribed. c() runs once the stream
        // completes, fails or is disposed, so each b() is followed by a c().
        mModel.saveAddress(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.b())
                .doFinally(() -> mRootView.c())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull BaseJson<String> baseJson) {

                        // A non-success reply is ignored; only a successful one reaches d().
                        if (baseJson.isSuccess()) {
                            mRootView.d();
                        }

                    }
                });
    }

    /**
     * 读取联系人
     *
     * @param uri 联系人URI
     */
    public String[] readContact(Uri uri) {
        // Slot 0 holds the display name and slot 1 the first phone number. Slot 1 stays null when
        // the contact has no phone rows.
        String[] contact = new String[2];
        ContentResolver contentResolver = application.getContentResolver();
        Cursor cursor = contentResolver.query(uri, null, null, null, null);

        // A null cursor, which ContentResolver.query can return, yields null instead of an array.
        if (cursor == null) {
            return null;
        }

        try {
            cursor.moveToFirst();
            contact[0] = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

            // Phone rows are matched by CONTACT_ID through a bound ? argument, not by building the
            // id into the selection text.
            Cursor phone = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{contactId}, null);

            if (phone != null) {
                // The inner finally closes the phone cursor even when reading it throws, and the
                // outer finally still closes the contact cursor.
                try {
                    if (phone.moveToFirst()) {
                        contact[1] = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                } finally {
                    phone.close();
                }
            }
        } finally {
            cursor.close();
        }
        return contact;
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.cache = null;
        this.imageLoader = null;
        this.application = null;
    }

}
