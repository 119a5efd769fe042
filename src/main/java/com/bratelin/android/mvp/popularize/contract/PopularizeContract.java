/*
 * Pairs the view and model interfaces of the popularize screen. The model returns Observables of
 * BaseJson-wrapped results for uploading a file, saving an image URL, and fetching a poster URL
 * and shop details. The view receives those results through its show callbacks, plus showNoShop
 * when no shop exists.
 */
package com.bratelin.android.mvp.popularize.contract;

import android.graphics.Bitmap;

import com.jess.arms.c.c;
import com.jess.arms.c.e;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.ShopDetailsEntity;
import com.bratelin.android.entity.resp.UploadEntity;

import io.reactivex.Observable;

import java.io.File;

public interface PopularizeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface PopularizeView extends e{

        //没有开店
        void showNoShop();

        /**
         * A default method, so implementers get showMessage by delegating to the inherited a
         * without writing it themselves.
         */
        default void showMessage(String message) { a(message); }

        //显示海报
        void showPoster( Bitmap posterBitmap);

        void showImageUrl(String url);

        void showUploadResult(UploadEntity entity, String posterBitmap);

        void showShopDetails(ShopDetailsEntity entity);
    }


    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface PopularizeModel extends c {
        Observable<BaseJson<UploadEntity>> uploadFile(File file);

        Observable<BaseJson<String>> uploadImageUrl(String url);

        Observable<BaseJson<String>> getPosterUrl();

        Observable<BaseJson<ShopDetailsEntity>> getShopDetails();
    }
}
