/*
 * Hosts a WebView and lets its pages pick images from the device. b(Bundle) configures the WebView
 * and installs a chrome client that stores the page's file callback and opens an image chooser; it
 * then asks the presenter to load data. showText builds the page address from the given text and
 * loads it. The chooser's answer returns through onActivityResult under request code 10000 and
 * goes to whichever callback was stored, which is then cleared.
 */
package com.bratelin.android.mvp.clound.ui.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.bratelin.android.R;
import com.bratelin.android.common.Constants;
import com.bratelin.android.mvp.clound.contract.TextContract;
import com.bratelin.android.mvp.clound.component.DaggerContactGMComponent;
import com.bratelin.android.mvp.clound.di.factory.PayCacheModule;
import com.bratelin.android.mvp.clound.presenter.CloudPresenterTwo;

public class ContactGMActivity extends com.jess.arms.base.b<CloudPresenterTwo> implements TextContract.View2 {
    /**
     * Single-Uri callback set by the openFileChooser overloads. filePathCallback below is the
     * array form set by onShowFileChooser, and onActivityResult checks the array form first.
     */
    private ValueCallback<Uri> uploadCallback;
    private ValueCallback<Uri[]> filePathCallback;
    private String url;

    @BindView(R.id.webview)
    WebView webview;

    /**
     * Uses request code 10000, which onActivityResult and handleFileChooserResult also check, so a
     * change here must be made in all three places.
     */
    private void openImageChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 10000);
    }


    @TargetApi(21)
    private void handleFileChooserResult(int mRequestCode, int mResultCode, Intent mData) {
        if (mRequestCode != 10000 || filePathCallback == null) {
            return;
        }

        Uri[] results = null;
        // Check that the response is a good one
        if (mResultCode == Activity.RESULT_OK) {
            if (mData != null) {
                String dataString = mData.getDataString();
                ClipData clipData = mData.getClipData();

                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // This check comes after the clip data, so when both are present the single data
                // Uri overrides the clip array.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }

        // Null is also delivered on cancel or missing data, so the pending callback gets an answer
        // either way. Clearing it afterwards keeps it from being answered twice.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }


    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_contact_gm;
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.f.a(intent);
        com.jess.arms.d.a.a(intent);
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        DaggerContactGMComponent.builder()
                .appComponent(appComponent)
                .module(new PayCacheModule(this))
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
    public void b(Bundle savedInstanceState) {
        //设置 WebView 属性，能够执行 Javascript 脚本
        final WebSettings settings = webview.getSettings();
        // JavaScript, DOM storage and database storage are enabled for the page while the app
        // cache stays off. Wide viewport together with overview mode fits the page width to the
        // screen.
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setAppCacheEnabled(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                ContactGMActivity.this.filePathCallback = filePathCallback;
                openImageChooser();
                return true;
            }

            // Older WebView file chooser callbacks
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                // These overloads override no public WebChromeClient method, so the compiler
                // cannot check their signatures. Each one stores the single-Uri callback and opens
                // the same image chooser.
                uploadCallback = valueCallback;
                openImageChooser();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadCallback = valueCallback;
                openImageChooser();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadCallback = valueCallback;
                openImageChooser();
            }
        });

        // 设置Web视图
        webview.setWebViewClient(new WebViewClient());

        // Back key walks back through the page history first
        webview.setOnKeyListener(ContactGMKeyListener.create(this));

        // No page is loaded in this method. The WebView loads a page only when showText is called.
        mPresenter.loadData();
    }

    /**
     * Consumes the back key-down only while the WebView has history to go back to. Other keys,
     * key-up events, and back at the first page return false, so those keys are left unhandled
     * here.
     */
    boolean editText(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                    && webview.canGoBack()) {
                webview.goBack();
                return true;
            }
            return false;
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
        finish();
    }


    @Override
    public void showText(String text) {
        // The text is written to the static Constants.textTwo before use, replacing any earlier
        // value.
        Constants.textTwo = text;
        // Uri.encode percent-escapes the text so spaces, ampersands and non-ASCII characters
        // cannot break the query. For example, "a b&c" becomes a%20b%26c.
        url = "http://mall.example/messagedetail?q=" + Uri.encode(Constants.textTwo) + "&source=app&type=1";
        com.jess.arms.d.d.b(url);
        webview.loadUrl(url);
        // Focus moves to the WebView so key events, including back, reach it.
        webview.requestFocus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 10000) {
            // With neither callback stored there is nothing to answer, so the result is ignored.
            if (null == uploadCallback && null == filePathCallback) return;
            // This value is used only on the single-Uri path. The array path rebuilds its result
            // from the intent in handleFileChooserResult.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();

            // The array callback is checked first when both are set.
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        }
    }

}
