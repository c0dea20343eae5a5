// Stand-in for the Chartboost SDK's entry point: called members only, no network. Consents are kept and
// start completes at once without error.
package com.chartboost.sdk;

import android.content.Context;

import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.privacy.model.DataUseConsent;

import java.util.HashMap;
import java.util.Map;

public class Chartboost {
    private static final Map<String, DataUseConsent> consents = new HashMap<>();

    public static void addDataUseConsent(Context context, DataUseConsent consent) {
        consents.put(consent.getPrivacyStandard(), consent);
    }

    /**
     * The app id and signature are ignored; the real SDK starts with them.
     */
    public static void startWithAppId(Context context, String appId, String appSignature, StartCallback callback) {
        callback.onStartCompleted(null);
    }
}
