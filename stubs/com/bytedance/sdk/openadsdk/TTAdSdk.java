// Stand-in for the ad SDK's entry point, which no registry serves: it shows no ads, it only keeps
// the config that init is given and hands out the manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdManager adManager;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        adManager = new TTAdManager(config);
    }

    public static TTAdManager getAdManager() {
        if (adManager == null) {
            throw new IllegalStateException("TTAdSdk.init has not run");
        }
        return adManager;
    }
}
