package com.bratelin.android.mvp.mygroup.contract;

import com.bratelin.android.entity.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * The group's home: the chat page needs the member's sign-in text for other applications, and the
 * cart count shows on the goods tab.
 */
public interface GroupHomeContract {
    interface View2 extends IView {
        /** The sign-in text that the chat page takes. */
        void showText(String text);

        void showCount(Integer count);
    }

    interface Model extends IModel {
        Observable<BaseJson<String>> getText();

        Observable<BaseJson<Integer>> getCount();
    }
}
