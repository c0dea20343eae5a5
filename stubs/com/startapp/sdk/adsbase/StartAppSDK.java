// Stand-in for the Start.io (StartApp) SDK's StartAppSDK: called members only, no network.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    private static String appId;

    /**
     * Only stores appId; the real Start.io SDK also starts ad serving and applies
     * returnAdsEnabled, which is ignored here.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        StartAppSDK.appId = appId;
    }
}
