/*
 * Deprecated MediationComponent extension adding destroy, pause and resume hooks.
 */
package ads.mediation;

@Deprecated
public interface LifecycleCallbacks extends MediationComponent {
    void onDestroy();

    void onPause();

    void onResume();
}
