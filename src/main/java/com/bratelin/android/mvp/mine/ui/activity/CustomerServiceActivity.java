/*
 * Shows a chat page in a WebView after fetching a chat login string for the member. Setup enables
 * JavaScript and DOM storage, keeps navigation inside the view, and makes the back key walk page
 * history. It then asks LoginApi with Constants.textOne on an IO thread. On the main thread, a
 * successful reply is stored in Constants.textTwo and used to build and load the page address.
 */
package com.bratelin.android.mvp.mine.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.bratelin.android.R;
import com.bratelin.android.api.LoginApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Describe 联系客服: the chat page signed in with the member's chat login, as the chat tab opens it.
 */
public class CustomerServiceActivity extends com.jess.arms.base.b {

    @BindView(R.id.web_chat)
    WebView webChat;

    /**
     * Set only after a successful reply, so it stays null until then.
     */
    private String chatUrl;//地址

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_customer_service;
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {

    }

    @Override
    public void b(Bundle savedInstanceState) {
        setTitle("联系客服");
        WebSettings setting = webChat.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setDomStorageEnabled(true);
        // Without a WebViewClient, link clicks would leave for an outside browser; the default
        // client keeps them in this view.
        webChat.setWebViewClient(new WebViewClient());
        // 返回键在网页内后退
        webChat.setOnKeyListener((v, keyCode, event) -> {
            // Consumes the key only when there is page history. Otherwise it returns false and the
            // activity handles back as usual.
            if (keyCode == KeyEvent.KEYCODE_BACK && webChat.canGoBack()) {
                webChat.goBack();
                return true;
            }
            return false;
        });
        com.jess.arms.a.a.a appComponent = com.jess.arms.d.a.c(this);
        appComponent.b().a(LoginApi.class).getMemberLoginForOtherApplication(Constants.textOne)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(appComponent.c()) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        // On an unsuccessful reply nothing loads and the page stays blank.
                        // Constants.textTwo then keeps any earlier value.
                        if (baseJson.isSuccess()) {
                            Constants.textTwo = baseJson.getData();
                            // Uri.encode percent-escapes the login string, so characters such as &
                            // or = cannot break the query.
                            chatUrl = "http://chat.example/message?q=" + Uri.encode(Constants.textTwo) + "&source=" + "app";
                            webChat.loadUrl(chatUrl);
                        }
                    }
                });
    }
}
