// Stand-in for the Google Mobile Ads SDK (AdMob) response info of a loaded ad: called members only.
package com.google.android.gms.ads;

public class ResponseInfo {
    @Override
    public String toString() {
        return "ResponseInfo(stand-in)";
    }
}
