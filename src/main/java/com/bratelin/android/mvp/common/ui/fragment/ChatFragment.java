/*
 * Fragment hosting a WebView chat page. a(Bundle) enables JavaScript and DOM storage, installs a
 * chrome client that turns page file-upload requests into an image chooser, makes the back key
 * step through web history, and asks the presenter to loadInfo. showText builds the chat URL from
 * the given text and loads it. Chooser results return through onActivityResult under request code
 * 10000 and go to whichever pending ValueCallback was stored. A TAG_REF_CHAT_TOKEN event calls
 * loadInfo again, and onDestroyView destroys the WebView.
 */
package com.bratelin.android.mvp.common.ui.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.bratelin.android.R;
import com.bratelin.android.common.Constants;
import com.bratelin.android.mvp.common.contract.TextContract;
import com.bratelin.android.mvp.common.component.DaggerAppComponent;
import com.bratelin.android.mvp.common.di.AppModule;
import com.bratelin.android.mvp.common.presenter.InfoPresenter;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Describe 聊天Fragment
 */
public class ChatFragment extends com.jess.arms.base.e<InfoPresenter> implements TextContract.View2{
    @BindView(R.id.web_chat)
    WebView webChat;

    private String chatUrl;//地址
    /**
     * Pending single-Uri callback set by the openFileChooser variants; it is cleared after one
     * delivery.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending multi-Uri callback set by onShowFileChooser; handleFileChooserResult clears it after
     * delivering.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;


    public static ChatFragment newInstance() {
        return new ChatFragment();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // Acts only on the chooser's request code and only while a multi-Uri callback is waiting.
        if (requestCode != 10000) return;
        if (null == uploadMessageAboveL) return;
        Uri[] results = null;
        // A cancelled pick leaves results null, and delivering null tells the WebView that no file
        // was chosen.
        if (resultCode == Activity.RESULT_OK) {
            if (intent == null) {
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Each ClipData item becomes one Uri, but a non-null data string afterwards
                // replaces that array with a single Uri. For example, three picked images with a
                // null data string give an array of three.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback is answered exactly once and then cleared, so a later chooser request
        // starts fresh.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    private void openFileChooser2() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        // Request code 10000 links the result back to onActivityResult and
        // handleFileChooserResult.
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), 10000);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat, container, false);
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void a(Bundle savedInstanceState) {
        WebSettings setting = webChat.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setAllowContentAccess(true);
        setting.setAppCacheEnabled(false);
        setting.setBuiltInZoomControls(false);
        setting.setUseWideViewPort(true);
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);
        setting.setLoadWithOverviewMode(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webChat.setWebChromeClient(new WebChromeClient() {
            //扩展浏览器上传文件
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = uploadMsg;
                openFileChooser2();
                // Returning true tells the WebView that the callback will be answered later, from
                // onActivityResult.
                return true;
            }

            // These openFileChooser methods override nothing public; they match signatures that
            // older WebView versions call by name, and all three store the single-Uri callback.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openFileChooser2();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openFileChooser2();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openFileChooser2();
            }
        });
        webChat.setWebViewClient(new WebViewClient());
        // 返回键在网页内后退
        webChat.setOnKeyListener(ChatFragmentKeyListener.create(this));
        // Runs after the WebView is configured, so a later showText can load straight into it.
        mPresenter.loadInfo();
    }

    /**
     * Consumes the back key only when the WebView has history to go back to. Otherwise it returns
     * false and the key is handled normally.
     */
    static boolean handleKey(ChatFragment fragment, View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && fragment.webChat.canGoBack()) {
                fragment.webChat.goBack();
                return true;
            }
            return false;
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // Injects this fragment through DaggerAppComponent, with AppModule bound to it as the
        // view.
        DaggerAppComponent //如找不到该类,请编译一下项目
                .builder()
                .setComponent(appComponent)
                .setModule(new AppModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.f.a(message);
        com.jess.arms.d.a.b(message);
    }

    @Override
    public void b() {

    }

    @Override
    public void showText(String text) {
        // The text is also written to the shared static Constants.textTwo and is then URL-encoded
        // as the q parameter. For example, "a b" becomes a%20b.
        Constants.textTwo = text;
        chatUrl = "http://chat.example/message?q=" + Uri.encode(Constants.textTwo) + "&source=" + "app";
        com.jess.arms.d.d.b(chatUrl);
        webChat.loadUrl(chatUrl);
        webChat.requestFocus();
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 10000) {
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // A Uri is taken only for RESULT_OK with non-null data; otherwise null is delivered,
            // which cancels the upload.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            // If both callbacks are pending, the multi-Uri one is answered and the single-Uri one
            // is left untouched.
            if (uploadMessageAboveL != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is unusable after destroy, so nothing such as showText or loadUrl may reach
        // it once the view is gone.
        webChat.destroy();
    }


    /**
     * 刷新网页
     */
    @Subscriber(tag = "TAG_REF_CHAT_TOKEN", mode = ThreadMode.MAIN)
    public void onEventRefToken(int eventLogin) {
        // Delivered on the main thread for events posted under TAG_REF_CHAT_TOKEN. The int payload
        // is ignored, and loadInfo is requested again.
        mPresenter.loadInfo();
    }
}
