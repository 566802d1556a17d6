package com.example.myapplication.Guanggao.chuanshanjia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.example.myapplication.R;

public class KaipingCSJ extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kaiping_csj);
        // initData must run before initAdNative, so the SDK is set up before createAdNative is
        // called.
        initData();
        initAdNative();
    }

    private void initAdNative() {
        // Uses this activity as the ad context; the returned object is not kept.
        TTAdSdk.getAdManager().createAdNative(this);//创建可以播放广告的上下文
    }


    //开发者自行完成TTAdSdk默认配置的类TTAdConfig的构建
    private void initData() {//初始化SDK
        // The config is built and init runs on every onCreate, including when the activity is
        // re-created.
        TTAdSdk.init(this, new TTAdConfig.Builder()
                    //穿山甲广告APPID
                .appId("YOUR_APP_ID")
//开发者指定SDK是否使用TextureView
                .useTextureView(true)
//开发者指定 SDK 广告的 APP 名字。
                .appName("APP测试媒体")
//开发者指定落地页标题栏主题
                .titleBarTheme(1)
//开发者指泄SDK是否允许在通知栏弹岀通知消息。
                .allowShowNotify(true)
//开发者指定SDK是否调试模式
                .debug(true)
//开发者指定允许直接下载的网络类型
                .directDownloadNetworkType(4)
//开发者指定SDK是否多进程方式运行
                .supportMultiProcess(false)
                .build());
    }
}
