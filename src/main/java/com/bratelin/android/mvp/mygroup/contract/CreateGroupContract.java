package com.bratelin.android.mvp.mygroup.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_CreateGroup;
import com.bratelin.android.entity.resp.UploadEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Creating a group: the logo is uploaded first, then the group is sent with the uploaded path.
 */
public interface CreateGroupContract {
    interface View2 extends IView {
        /** The logo was uploaded from the local file at path. */
        void showUploadResult(UploadEntity result, String path);
    }

    interface Model extends IModel {
        Observable<BaseJson<String>> createGroup(REQ_CreateGroup request);

        Observable<BaseJson<UploadEntity>> uploadImage(String path);
    }
}
