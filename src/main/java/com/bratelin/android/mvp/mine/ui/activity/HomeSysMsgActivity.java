/*
 * Fetches the member's unread message list from HomePageApi with Constants.textOne and renders
 * each subject as an escaped HTML paragraph in a WebView. The request runs on an IO thread and its
 * result is handled on the main thread. A failed reply or one with null data leaves the view
 * unloaded. A reply whose subject list is null or empty shows a single placeholder paragraph.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.webkit.WebView;

import butterknife.BindView;

import com.bratelin.android.R;
import com.bratelin.android.api.HomePageApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MsgListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Describe 系统消息: the unread messages that the home ticker flips through, shown as a page.
 */
public class HomeSysMsgActivity extends com.jess.arms.base.b {

    @BindView(R.id.web_chat)
    WebView webChat;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_home_sys_msg;
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {

    }

    @Override
    public void b(Bundle savedInstanceState) {
        setTitle("系统消息");
        com.jess.arms.a.a.a appComponent = com.jess.arms.d.a.c(this);
        appComponent.b().a(HomePageApi.class).getUnreadMsgList(Constants.textOne)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<MsgListEntity>>(appComponent.c()) {
                    @Override
                    public void onNext(BaseJson<MsgListEntity> baseJson) {
                        // Both checks are needed because a successful reply may still carry null
                        // data, which showMessages would dereference.
                        if (baseJson.isSuccess() && baseJson.getData() != null) {
                            showMessages(baseJson.getData());
                        }
                    }
                });
    }

    private void showMessages(MsgListEntity data) {
        StringBuilder html = new StringBuilder("<html><body>");
        // A null list and an empty list are treated alike and produce one placeholder paragraph.
        if (data.getSubjects() == null || data.getSubjects().isEmpty()) {
            html.append("<p>暂无消息</p>");
        } else {
            for (String subject : data.getSubjects()) {
                // escapeHtml keeps a subject such as a<b as text (a&lt;b) rather than markup.
                html.append("<p>").append(Html.escapeHtml(subject)).append("</p>");
            }
        }
        // The closing tags are appended just before loading. A null base URL loads the page as
        // about:blank.
        webChat.loadDataWithBaseURL(null, html.append("</body></html>").toString(), "text/html", "utf-8", null);
    }
}
