package com.example.myapplication;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class Webview extends AppCompatActivity {

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        initView();
        initData();
    }

    /**
     * Runs on every start, so the page is set up and loaded again each time the activity comes
     * back.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The check is greater than LOLLIPOP (21), so API 21 itself keeps the default mixed-content
        // mode.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {//版本大于5.0
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebView.getSettings().setJavaScriptEnabled(true);//是否支持js
        mWebView.getSettings().setBlockNetworkImage(false);//显示网络图片
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.loadUrl("https://www.baidu.com/");
        // Setting a client keeps link navigation inside this WebView.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
    }

    private void initData() {
    }

    private void initView() {
        mWebView = findViewById(R.id.name);
    }
}
