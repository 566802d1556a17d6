/*
 * Shows the service agreement as a web page inside the app. onCreate inflates the layout, binds
 * its views including a DWebView, then configures that web view and loads a fixed address into it.
 * The page title and address come from two protected methods that a subclass could override.
 * Tapping the back frame closes the activity.
 */
package com.example.myapplication.xieyi;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.R;
import com.example.myapplication.gongjulei.yin_si_xie_yi.DWebView;

public class Yong_hu_xie_yi extends AppCompatActivity {

    //初始化组件
    private LinearLayout llToolbar;
    private TextView statusBar;
    private Toolbar toolbar2;
    private FrameLayout back;
    private ImageView backImg;
    private TextView title;
    private DWebView wvProtol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yong_hu_xie_yi);
        // initView has to run first: initData reads wvProtol, which stays null until initView
        // looks it up.
        initView();
        initData();
    }

    private void initData() {

        //  item0：// MIXED_CONTENT_ALWAYS_ALLOW ，允许加载所有安全或者不安全的资源，这是最宽泛的加载方式
        //  item1：// MIXED_CONTENT_NEVER_ALLOW，不允许加载任何不安全的资源，只加载安全的资源
        //  item2://MIXED_CONTENT_COMPATIBILITY_MODE，当一个安全的来源企图去加载不安全来源的资源时，它会拒绝加载那些不安全的，拦截不可信任内容。
        //  当主页面是https的时候，如果主页面里面还有一些是http的请求资源加载的时候，我们也把它定义为混合内容，
        //  如果要想所有的内容都是加载出来的，就需要用到 WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP){
            // Runs only on API levels above LOLLIPOP, so API 21 devices keep the web view's
            // default mixed content mode.
            wvProtol.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        wvProtol.getSettings().setJavaScriptEnabled(true);
        // 不阻止加载网络图片
        wvProtol.getSettings().setBlockNetworkImage(false);
        wvProtol.setHorizontalScrollBarEnabled(false);
        wvProtol.getSettings().setLoadWithOverviewMode(true);
        // Fixes the text zoom at 100 percent, so the page renders at its own text size.
        wvProtol.getSettings().setTextZoom(100);
        wvProtol.loadUrl(getPageUrl());
        // 设置不用系统浏览器打开,直接显示在当前Webview
        wvProtol.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

        WebSettings settings = wvProtol.getSettings();
        //默认缩放方式是MEDIUM
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        // 根据屏幕密度选择WebView的默认缩放方式
        switch (getResources().getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_HIGH:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            default:
        }
        settings.setDefaultZoom(zoomDensity);

    }

    /**
     * Read once by initView to fill the title text.
     */
    protected String getPageTitle() {
        return "服务协议";
    }

    /**
     * Read once by initData; the page loads over plain http.
     */
    protected String getPageUrl() {
        return "http://www.privacy-policy.example/user.html";
    }

    private void initView() {
        llToolbar = findViewById(R.id.ll_toolbar);
        statusBar = findViewById(R.id.status_bar);
        toolbar2 = findViewById(R.id.toolbar2);
        back = findViewById(R.id.back);
        //返回键功能
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        backImg = findViewById(R.id.back_img);
        title = findViewById(R.id.title);
        title.setText(getPageTitle());// 设置标题名称！
        //获取布局组件！
        wvProtol = findViewById(R.id.wv_protol);
    }
}
