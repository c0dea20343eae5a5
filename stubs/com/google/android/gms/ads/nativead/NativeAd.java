// Stand-in for the Google Mobile Ads SDK (AdMob) native ad: called members only, no network.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();
}
