/*
 * Declares one callback that receives the new immersive-mode flag.
 */
package ads.mediation;

public interface ImmersiveModeListener {
    void onImmersiveModeUpdated(boolean immersiveMode);
}
