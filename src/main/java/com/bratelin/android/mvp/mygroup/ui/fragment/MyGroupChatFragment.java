/*
 * Hosts a group's chat page in a WebView and lets that page pick images from the device. On view
 * setup it reads the group from the hosting MyGroupChatActivity, builds the chat URL from the
 * group's IM group ID, configures the WebView and loads the URL; with no group, nothing is loaded.
 * When the page asks for a file, the chrome client stores the page's callback and opens an image
 * chooser with request code 10000. onActivityResult later routes the picked URIs back through
 * whichever callback is pending. The back key walks the page history before leaving.
 */
package com.bratelin.android.mvp.mygroup.ui.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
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
import com.bratelin.android.entity.resp.GroupEntity;
import com.bratelin.android.mvp.mygroup.contract.GroupHomeContract;
import com.bratelin.android.mvp.mygroup.component.MyGroupChatComponentImpl;
import com.bratelin.android.mvp.mygroup.di.AuthBindings;
import com.bratelin.android.mvp.mygroup.presenter2.GroupMemberPresenter;
import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupChatActivity;

public class MyGroupChatFragment extends com.jess.arms.base.e<GroupMemberPresenter> implements GroupHomeContract.View2 {
    @BindView(R.id.web_chat)
    WebView webChat;
    private String chatUrl = "";
    /**
     * Single-URI callback from the openFileChooser variants, while filePathCallback holds the
     * multi-URI one from onShowFileChooser; onActivityResult answers at most one of them per
     * result.
     */
    private ValueCallback<Uri> uploadCallback;
    private ValueCallback<Uri[]> filePathCallback;


    public static MyGroupChatFragment newInstance() {
        return new MyGroupChatFragment();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_group_chat, container, false);
    }

    private GroupEntity groupEntity;

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void showCount(Integer count) {

    }

    @Override
    public void showText(String text) {

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void a(Bundle savedInstanceState) {
        // The cast requires the host activity to be MyGroupChatActivity.
        groupEntity = ((MyGroupChatActivity) getActivity()).getGroupEntity();
        if (groupEntity != null) {
            chatUrl = "https://shop.example/messagedetail?q=" + Constants.textTwo + "&gid=" + groupEntity.getImGroupID() + "&source=app&type=2";
            com.jess.arms.d.d.b(chatUrl);
            WebSettings webSettings = webChat.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowContentAccess(true);
            webSettings.setAppCacheEnabled(false);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setUseWideViewPort(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setLoadWithOverviewMode(true);//自适应屏幕
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webChat.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    MyGroupChatFragment.this.filePathCallback = filePathCallback;
                    openImageChooser();
                    // Returning true tells the WebView that the callback is now held here and will
                    // be answered.
                    return true;
                }

                // These openFileChooser overloads carry no @Override; each stores the single-URI
                // callback and opens the same chooser.
                public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                    uploadCallback = valueCallback;
                    openImageChooser();

                }

                public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                    uploadCallback = valueCallback;
                    openImageChooser();


                }

                public void openFileChooser(ValueCallback<Uri> valueCallback) {
                    uploadCallback = valueCallback;
                    openImageChooser();
                }
            });
            webChat.setWebViewClient(new WebViewClient());
            // let the page history consume the back key first
            webChat.setOnKeyListener(MyGroupChatKeyListener.create(this));
            webChat.loadUrl(chatUrl);
        }
    }

    boolean onChatKey(View view, int keyCode, KeyEvent event) {
                // Consumes the back key only while the page has history to go back to; otherwise
                // returns false so the key is handled normally.
                if (keyCode == KeyEvent.KEYCODE_BACK && webChat.canGoBack()) {
                    webChat.goBack();
                    return true;
                }
                return false;
    }


    @TargetApi(21)
    private void handleFileResult(int requestCode, int resultCode, Intent intent) {
        // Ignores other request codes, and results with no multi-URI callback pending.
        if (requestCode != 10000 || filePathCallback == null)
            return;
        Uri[] results = null;
        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    // A multi-select result lists each pick in ClipData, so three images give an
                    // array of three URIs.
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A non-null data string replaces any ClipData array with a single URI.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // A cancelled or failed pick answers null; clearing the field afterwards lets the next
        // request store a fresh callback.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    private void openImageChooser() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        // Code 10000 is the value that onActivityResult and handleFileResult check for.
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), 10000);
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        // Builds the component with AuthBindings wrapping this fragment and injects it.
        MyGroupChatComponentImpl.newBuilder().setAppComponent(appComponent)
                .setModule(new AuthBindings(this)).build().inject(this);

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
    public void c() {

    }

    /**
     * Lets callers point the same WebView at another URL; focus is requested so the page can take
     * input.
     */
    public void loadUrl(final String url) {
        webChat.loadUrl(url);
        webChat.requestFocus();
    }

    @Override
    public void d() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000 && (uploadCallback != null || filePathCallback != null)) {
            // result is used only for the single-URI callback: it is null when there is no data or
            // the pick did not succeed.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            // The multi-URI callback takes priority when both are pending.
            if (filePathCallback != null) {
                handleFileResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        }
    }
}
