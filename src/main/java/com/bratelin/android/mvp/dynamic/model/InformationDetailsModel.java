/*
 * Turns detail-screen actions on one dynamic entry and its comments into InformationApi requests,
 * returning each reply as an Observable of BaseJson. Fetching details and deleting a comment send
 * the id directly, while commenting, liking and unliking a comment wrap their arguments in a new
 * HashMap under fixed field names. Every request passes textOne as its first argument.
 */
package com.bratelin.android.mvp.dynamic.model;

import android.app.Application;

import com.bratelin.android.api.InformationApi;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.InformationDetailsEntity;
import com.bratelin.android.mvp.dynamic.contract.DynamicDetailsContract;

import io.reactivex.Observable;

import java.util.HashMap;

import static com.bratelin.android.common.Constants.textOne;

/**
 * 动态详情
 */
public class InformationDetailsModel extends com.jess.arms.c.a implements DynamicDetailsContract.Model {

    private com.google.gson.Gson mGson;
    private Application mApplication;

    /**
     * Called by InformationDetailsModel_Factory, which supplies each argument from its own
     * provider on every get.
     */
    public InformationDetailsModel(com.jess.arms.b.f repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * 获取动态详情
     *
     * @param id 动态信息ID
     */
    @Override
    public Observable<BaseJson<InformationDetailsEntity>> getDynamicDetails(String id) {
        // The Observable from getInformationDetail is returned untouched; no mapping or error
        // handling is added here.
        return mRepositoryManager.a(InformationApi.class)
                .getInformationDetail(textOne, id);
    }

    /**
     * 添加动态评论
     *
     * @param id      动态信息Id
     * @param content 内容
     */
    @Override
    public Observable<BaseJson<String>> addComment(String id, String content) {
        // A new map is built per call, and HashMap keeps null values, so a null id or content is
        // passed into addInformationComment as is.
        HashMap<String, String> map = new HashMap<>();
        map.put("memberInformationID", id);
        map.put("content", content);
        return mRepositoryManager.a(InformationApi.class)
                .addInformationComment(textOne, map);
    }

    /**
     * 动态点赞
     * @param id    动态评论Id
     */
    @Override
    public Observable<BaseJson<String>> likeDynamic(String id) {
        // The key is memberInformationCommentID, so the id must be a comment id; the list model's
        // likeDynamic keys memberInformationID instead and targets the entry itself.
        HashMap<String, String> map = new HashMap<>();
        map.put("memberInformationCommentID", id);
        return mRepositoryManager.a(InformationApi.class)
                .thumbInformationComment(textOne, map);
    }

    /**
     * 取消动态点赞
     * @param id    动态评论Id
     */
    @Override
    public Observable<BaseJson<String>> unlikeDynamic(String id) {
        // Uses the same map shape as likeDynamic, but sends it to cancelThumbInformationComment.
        HashMap<String, String> map = new HashMap<>();
        map.put("memberInformationCommentID", id);
        return mRepositoryManager.a(InformationApi.class)
                .cancelThumbInformationComment(textOne, map);
    }

    /**
     * 删除评论
     * @param id    评论ID
     */
    @Override
    public Observable<BaseJson<String>> deleteComment(String id) {
        // As in getDynamicDetails, the id is passed bare rather than in a map.
        return mRepositoryManager.a(InformationApi.class)
                .deleteComment(textOne, id);
    }

    @Override
    public void a() {
        // Calls the superclass's a() first, then drops this model's Gson and Application
        // references.
        super.a();
        this.mGson = null;
        this.mApplication = null;
    }

}
