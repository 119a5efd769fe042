/*
 * Defines View2 callbacks and Model calls for flags, each call returning an RxJava Observable of a
 * BaseJson payload.
 */
package com.bratelin.android.mvp.common.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.FlagCountEntity;
import com.bratelin.android.entity.resp.UserEntity;

import io.reactivex.Observable;

import java.util.List;

public interface FlagContract {
    interface View2 extends com.jess.arms.c.e {


        void showFlagCounts(List<FlagCountEntity> entity);

        void showFlagStats(List<FlagCountEntity> list);
    }


    //Model层定义接口
    interface Model extends com.jess.arms.c.c {


        /**
         * loadFlagCounts and loadFlagList emit the same List of FlagCountEntity that both View2
         * methods accept.
         */
        Observable<BaseJson<List<FlagCountEntity>>> loadFlagCounts();

        Observable<BaseJson<List<FlagCountEntity>>> loadFlagList();

        /**
         * Has no View2 counterpart in this contract.
         */
        Observable<BaseJson<UserEntity>> loadUser();
    }
}
