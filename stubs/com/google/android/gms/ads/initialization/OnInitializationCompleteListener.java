// Stand-in for the Google Mobile Ads SDK (AdMob) initialization listener: called members only.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
