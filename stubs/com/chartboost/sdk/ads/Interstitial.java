// Stand-in for the Chartboost SDK's interstitial: called members only, no network. cache() succeeds at once;
// show() of a cached ad reports it shown, recorded and dismissed.
package com.chartboost.sdk.ads;

import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.DismissEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.ShowEvent;

public class Interstitial {
    private final String location;
    private final InterstitialCallback callback;
    private boolean cached;

    public Interstitial(String location, InterstitialCallback callback) {
        this.location = location;
        this.callback = callback;
    }

    public void cache() {
        cached = true;
        callback.onAdLoaded(new CacheEvent(location), null);
    }

    public boolean isCached() {
        return cached;
    }

    public void show() {
        if (!cached) {
            return;
        }
        cached = false;
        ShowEvent showEvent = new ShowEvent(location);
        callback.onAdRequestedToShow(showEvent);
        callback.onAdShown(showEvent, null);
        callback.onImpressionRecorded(new ImpressionEvent(location));
        callback.onAdDismiss(new DismissEvent(location));
    }
}
