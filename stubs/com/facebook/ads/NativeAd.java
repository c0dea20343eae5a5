// Stand-in for Facebook Audience Network's native ad: called members only, no network.
package com.facebook.ads;

public class NativeAd {
    public void destroy() {
    }
}
