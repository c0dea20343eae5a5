package ads.mediation;

/**
 * Adds the left-application event to the base AdEventListener2 events.
 */
public interface LeftApplicationListener extends AdEventListener2 {
    void onAdLeftApplication();
}
