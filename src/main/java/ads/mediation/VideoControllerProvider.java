/*
 * Declares one method that returns a VideoController.
 */
package ads.mediation;

import client.VideoController;

public interface VideoControllerProvider {
    VideoController getVideoController();
}
