// Stand-in for the Unity Ads SDK's banner error: called members only.
package com.unity3d.services.banners;

/**
 * Carries only errorMessage; the real BannerErrorInfo also has an errorCode.
 */
public class BannerErrorInfo {
    public final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
