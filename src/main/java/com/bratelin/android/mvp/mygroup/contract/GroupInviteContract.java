package com.bratelin.android.mvp.mygroup.contract;

import android.content.Intent;

import com.bratelin.android.entity.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Inviting members: the group's join link, shared to WeChat.
 */
public interface GroupInviteContract {
    interface View2 extends IView {
        void startIntent(Intent intent);

        /** The join link. */
        void showQrCode(String url);

        void finishPage();
    }

    interface Model extends IModel {
        Observable<BaseJson<String>> getQrCode();
    }
}
