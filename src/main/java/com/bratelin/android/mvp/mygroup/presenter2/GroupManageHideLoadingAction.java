/*
 * Adapts GroupManagePresenter.onUploadFinally to an RxJava Action so that uploadImage can pass it
 * to doFinally. create wraps one presenter, and run forwards to the static hook with that
 * presenter.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import io.reactivex.functions.Action;

final class GroupManageHideLoadingAction implements Action {
    private final GroupManagePresenter presenter;

    private GroupManageHideLoadingAction(GroupManagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(GroupManagePresenter presenter) {
        return new GroupManageHideLoadingAction(presenter);
    }

    @Override
    public void run() throws Exception {
        GroupManagePresenter.onUploadFinally(presenter);
    }
}
