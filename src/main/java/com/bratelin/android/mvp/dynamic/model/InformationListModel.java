/*
 * Sends list-screen actions on dynamic entries to the server, returning each reply as an
 * Observable of BaseJson. The list query forwards its REQ_Information unchanged. Liking, unliking,
 * following and unfollowing each build a one-entry map keyed memberInformationID and differ only
 * in the InformationApi method they call. Joining a team is the one call made through GroupApi,
 * and every request carries textOne first.
 */
package com.bratelin.android.mvp.dynamic.model;

import android.app.Application;

import com.bratelin.android.api.GroupApi;
import com.bratelin.android.api.InformationApi;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_Information;
import com.bratelin.android.entity.resp.InformationListEntity;
import com.bratelin.android.mvp.dynamic.contract.DynamicListContract;

import io.reactivex.Observable;

import java.util.HashMap;

import static com.bratelin.android.common.Constants.textOne;

/**
 * 动态列表
 */
public class InformationListModel extends com.jess.arms.c.a implements DynamicListContract.Model {

    private com.google.gson.Gson mGson;
    private Application mApplication;

    /**
     * Called by InformationListModel_Factory, which supplies each argument from its own provider
     * on every get.
     */
    public InformationListModel(com.jess.arms.b.f repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * 获取动态列表
     *
     * @param req 查询条件
     */
    @Override
    public Observable<BaseJson<InformationListEntity>> getDynamicList(REQ_Information req) {
        // The req object is forwarded as is; this method neither checks nor changes its query
        // conditions, so the caller must fill them in.
        return mRepositoryManager.a(InformationApi.class)
                .getInformationList(textOne, req);
    }

    /**
     * 动态点赞
     *
     * @param id 动态消息ID
     */
    @Override
    public Observable<BaseJson<String>> likeDynamic(String id) {
        // A fresh map keyed by the entry id; unlike likeDynamic in the details model, this targets
        // the entry itself and not a comment.
        HashMap<String, String> map = new HashMap<>();
        map.put("memberInformationID", id);
        return mRepositoryManager.a(InformationApi.class)
                .thumbInformation(textOne, map);
    }

    /**
     * 取消动态点赞
     *
     * @param id 动态消息ID
     */
    @Override
    public Observable<BaseJson<String>> unlikeDynamic(String id) {
        // Same key as likeDynamic; only the endpoint differs, cancelThumbInformation.
        HashMap<String, String> map = new HashMap<>();
        map.put("memberInformationID", id);
        return mRepositoryManager.a(InformationApi.class)
                .cancelThumbInformation(textOne, map);
    }

    /**
     * 关注动态用户
     *
     * @param id 动态消息部分信息
     */
    @Override
    public Observable<BaseJson<String>> followUser(String id) {
        // The map carries only memberInformationID, so the user to follow is identified through
        // the entry id and never by a user id.
        HashMap<String, String> map = new HashMap<>();
        map.put("memberInformationID", id);
        return mRepositoryManager.a(InformationApi.class)
                .notifyInformation(textOne, map);
    }

    /**
     * 取消关注动态用户
     *
     * @param id 动态信息ID
     */
    @Override
    public Observable<BaseJson<String>> unfollowUser(String id) {
        // Reverses followUser with the same one-entry map, sent through cancelNotifyInformation.
        HashMap<String, String> map = new HashMap<>();
        map.put("memberInformationID", id);
        return mRepositoryManager.a(InformationApi.class)
                .cancelNotifyInformation(textOne, map);
    }

    /**
     * 加入团队
     *
     * @param id 团队ID
     */
    @Override
    public Observable<BaseJson<String>> joinTeam(String id) {
        // This map is typed String to Object, unlike the String to String maps of the other calls
        // here.
        HashMap<String, Object> map = new HashMap<>();
        // Joining goes through GroupApi, not InformationApi, with the id under the plain key id.
        map.put("id", id);
        return mRepositoryManager.a(GroupApi.class)
                .addJoinTeam(textOne, map);
    }

    @Override
    public void a() {
        // Calls the superclass's a() first, then clears the Gson and Application references held
        // by this model.
        super.a();
        this.mGson = null;
        this.mApplication = null;
    }

}
