package ads.mediation;

/**
 * Adds the left-application event to the base MediationAdCallback events.
 */
public interface LeftApplicationListener extends MediationAdCallback {
    void onAdLeftApplication();
}
