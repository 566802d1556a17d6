/*
 * Application subclass whose onCreate initializes the utilcode Utils helper with this application.
 */
package com.example.myapplication;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        //初始化SdKUTIL
        Utils.init(this);
    }
}
