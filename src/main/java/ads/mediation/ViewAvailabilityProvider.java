/*
 * Extends ViewProvider with a check for whether the view is ready.
 */
package ads.mediation;

public interface ViewAvailabilityProvider extends ViewProvider {
    boolean isViewReady();
}
