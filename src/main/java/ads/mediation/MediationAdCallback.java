/*
 * Events a mediation ad reports while it is shown: opened, closed, clicked and impression.
 */
package ads.mediation;

/**
 * Base event set shared by the show-failure, left-application, full-screen and rewarded listeners.
 */
public interface MediationAdCallback {
    void onAdClosed();

    void onAdOpened();

    void reportAdClicked();

    void reportAdImpression();
}
