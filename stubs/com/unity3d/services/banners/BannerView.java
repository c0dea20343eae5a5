// Stand-in for the Unity Ads SDK's banner view: called members only, no network. A load puts a plain
// placeholder banner in the view at once and reports it loaded.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BannerView extends RelativeLayout {
    private final UnityBannerSize size;
    private IListener listener;

    /**
     * placementId is ignored, unlike the real SDK, which requests that placement.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.size = size;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Loads synchronously and never fails; the real SDK fetches an ad asynchronously.
     */
    public void load() {
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("Unity banner");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(0xFF424242);
        float density = getResources().getDisplayMetrics().density;
        addView(label, new LayoutParams((int) (size.getWidth() * density), (int) (size.getHeight() * density)));
        if (listener != null) {
            listener.onBannerLoaded(this);
            listener.onBannerShown(this);
        }
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerClick(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerAdView);

        default void onBannerShown(BannerView bannerAdView) {
        }
    }
}
