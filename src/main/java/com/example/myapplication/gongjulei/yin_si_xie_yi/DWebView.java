package com.example.myapplication.gongjulei.yin_si_xie_yi;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView that the agreement and terms screens inflate.
 */
public class DWebView extends WebView {
    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
