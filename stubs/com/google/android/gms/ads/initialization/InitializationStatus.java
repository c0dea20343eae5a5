// Stand-in for the Google Mobile Ads SDK (AdMob) initialization status: called members only.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, String> getAdapterStatusMap();
}
