/*
 * The model loads the user, updates fields from a params map and uploads an avatar File. The view
 * shows the user and the upload result.
 */
package com.bratelin.android.mvp.mine.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.UploadEntity;
import com.bratelin.android.entity.resp.UserEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

public interface UserInfoContract {

    interface UserInfoModel extends com.jess.arms.c.c {
        Observable<BaseJson<UserEntity>> loadUserInfo();

        Observable<BaseJson<String>> updateUserInfo(Map<String, Object> params);

        Observable<BaseJson<UploadEntity>> uploadAvatar(File file);
    }

    interface UserInfoView extends com.jess.arms.c.e {

        void showUserInfo(UserEntity user);

        /**
         * uploadAvatar takes only the File, so the caller must keep modifyField itself and pass it
         * back here with the result.
         */
        void showAvatarUploaded(UploadEntity uploadEntity, String modifyField);
    }
}
