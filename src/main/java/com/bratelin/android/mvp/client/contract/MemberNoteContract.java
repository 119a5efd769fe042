/*
 * Pairs contracts for editing a member note. The model sends a member id and the note text and
 * yields a BaseJson of String, and the view is told only of success.
 */
package com.bratelin.android.mvp.client.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bratelin.android.entity.BaseJson;

import io.reactivex.Observable;

public interface MemberNoteContract {
    interface MemberNoteView extends IView {
        void onSubmitSuccess();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface MemberNoteModel extends IModel {
        Observable<BaseJson<String>> updateMemberNote(String memberShopMemberID, String note);
    }
}
