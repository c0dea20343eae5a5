// Stand-in for the Start.io (StartApp) SDK's interstitial StartAppAd: called members only, no network. A load
// succeeds at once; a show reports the ad displayed, then hidden.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    private static boolean splashDisabled;
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
        splashDisabled = true;
    }

    public boolean loadAd(AdEventListener listener) {
        ready = true;
        if (listener != null) {
            listener.onReceiveAd(this);
        }
        return true;
    }

    /**
     * Hides at once; the SDK reports adHidden only when the user closes the ad.
     */
    public boolean showAd(AdDisplayListener listener) {
        if (!ready) {
            if (listener != null) {
                listener.adNotDisplayed(this);
            }
            return false;
        }
        ready = false;
        if (listener != null) {
            listener.adDisplayed(this);
            listener.adHidden(this);
        }
        return true;
    }
}
