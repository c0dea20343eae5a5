// Stand-in for the Chartboost SDK's DataUseConsent: called members only.
package com.chartboost.sdk.privacy.model;

public abstract class DataUseConsent {
    private final String privacyStandard;

    /**
     * The consent value is dropped; the real class keeps it.
     */
    protected DataUseConsent(String privacyStandard, Object consent) {
        this.privacyStandard = privacyStandard;
    }

    public String getPrivacyStandard() {
        return privacyStandard;
    }
}
