// Stand-in for the Unity Ads SDK's show options: called members only.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
