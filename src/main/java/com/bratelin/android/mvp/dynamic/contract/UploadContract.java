/*
 * Declares the model and view sides for posting. The model requests an upload token for a path and
 * publishes a title, image and video lists and a user id, each as a BaseJson Observable; the view
 * shows upload results and loading state.
 */
package com.bratelin.android.mvp.dynamic.contract;

import com.jess.arms.c.e;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.UploadEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * Contract接口类 是View 和 Model 以及 View 和 Presenter 的协议
 * ================================================
 */
public interface UploadContract {
    interface View2 extends e {
        void showUploadResult(UploadEntity uploadEntity,String path,int type);

        void showLoading();

        void hideLoading();

        void showMessage(String message);
    }

    interface Model extends com.jess.arms.c.c {
        Observable<BaseJson<UploadEntity>> getUploadToken(String path);
        Observable<BaseJson<String>> publishDynamic(String title,List<String> img,List<String> video,String userId);
    }
}
