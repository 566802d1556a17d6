// Stand-in for the ad SDK's ad context, which no registry serves: it only holds its context and config.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdNative {
    private final Context context;
    private final TTAdConfig config;

    TTAdNative(Context context, TTAdConfig config) {
        this.context = context;
        this.config = config;
    }
}
