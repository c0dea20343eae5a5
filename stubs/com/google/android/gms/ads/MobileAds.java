// Stand-in for the Google Mobile Ads SDK (AdMob) entry point: initialization completes at once, no network.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once with no adapters, unlike the SDK.
        listener.onInitializationComplete(Collections::emptyMap);
    }
}
