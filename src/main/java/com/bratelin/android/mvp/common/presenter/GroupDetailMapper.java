/*
 * Adapts GroupPresenter.mapGroupToDetail to an RxJava Function, so requestGroupDetail can flatMap
 * a group response into a detail request.
 */
package com.bratelin.android.mvp.common.presenter;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.GroupEntity;

import io.reactivex.functions.Function;

final class GroupDetailMapper implements Function {
    private final GroupPresenter presenter;

    private GroupDetailMapper(GroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object t) throws Exception {
        // Unchecked cast: an input that is not a BaseJson throws ClassCastException inside the
        // stream, and the error reaches the subscriber's onError.
        return GroupPresenter.mapGroupToDetail(presenter, (BaseJson<GroupEntity>) t);
    }

    public static Function create(GroupPresenter presenter) {
        return new GroupDetailMapper(presenter);
    }
}
