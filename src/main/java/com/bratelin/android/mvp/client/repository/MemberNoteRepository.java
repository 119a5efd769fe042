/*
 * Serves the member-note model contract by packing the member id and note text into a request map.
 * The map is forwarded, with Constants.textOne, to the UserApi service from the inherited
 * repository manager. The resulting Observable is returned without being subscribed. onDestroy
 * releases the held Gson and Application after the base teardown.
 */
package com.bratelin.android.mvp.client.repository;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.api.UserApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.mvp.client.contract.MemberNoteContract;
import com.bratelin.android.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MemberNoteRepository extends BaseModel implements MemberNoteContract.MemberNoteModel {
    private Gson gson;
    private Application application;

    public MemberNoteRepository(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<String>> updateMemberNote(String memberShopMemberID, String msg) {
        // The keys memberShopMemberID and note carry the two arguments. Null values are stored as
        // given, since HashMap accepts them.
        Map<String, Object> map = new HashMap<>();
        map.put("memberShopMemberID", memberShopMemberID);
        map.put("note", msg);
        return mRepositoryManager.a(UserApi.class).editNote(Constants.textOne, map);
    }
}
