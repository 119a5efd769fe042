package com.bratelin.android.mvp.mygroup;

import android.support.v7.widget.RecyclerView;

import com.bratelin.android.Screens;
import com.bratelin.android.api.CommonApi;
import com.bratelin.android.api.GroupApi;
import com.bratelin.android.api.UserApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.Token;
import com.bratelin.android.entity.resp.GroupDetailEntity;
import com.bratelin.android.entity.resp.GroupEntity;
import com.bratelin.android.util.UserManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.integration.IRepositoryManager;

import java.util.HashMap;

/** What the team tests share: signing in as another seed member, and asking the backend what a screen changed. The
 * seed member of Screens is the head of the team g1 ("Tea lovers"). */
final class Groups {
    /** Wang Fang, a member of g1. */
    static final String MEMBER = "13800000002";
    /** Liu Yang, in no team. */
    static final String NEWCOMER = "13800000031";

    private Groups() {
    }

    /** Signs a seed member in the way LoginPresenter does once the token comes back. */
    static void signIn(String phone) {
        IRepositoryManager repository = Screens.repository();
        Token token = repository.obtainRetrofitService(CommonApi.class)
                .requestToken("password", phone, Screens.PASSWORD, "app").blockingFirst();
        Constants.textOne = token.getToken_type() + " " + token.getAccess_token();
        UserManager.getInstance().setUser(repository.obtainRetrofitService(UserApi.class)
                .getUserInfo(Constants.textOne).blockingFirst().getData());
    }

    static GroupApi api() {
        return Screens.repository().obtainRetrofitService(GroupApi.class);
    }

    /** The team the signed-in member is in, or null. */
    static GroupEntity joined() {
        return api().getGroupAppList(Constants.textOne, 100).blockingFirst().getData();
    }

    static GroupDetailEntity detail(String groupId) {
        HashMap<String, String> id = new HashMap<>();
        id.put("id", groupId);
        return api().getGroupAppInfo(Constants.textOne, id).blockingFirst().getData();
    }

    /** The items a list shows, without its load-more and empty rows. */
    static int items(RecyclerView rows) {
        return ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size();
    }

    static RecyclerView laidOut(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }
}
