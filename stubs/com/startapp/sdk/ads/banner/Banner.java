// Stand-in for the Start.io (StartApp) SDK's Banner: called members only, no network. loadAd() reports an ad at
// once; showBanner() puts a plain placeholder banner in the view.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Banner extends FrameLayout {
    private BannerListener listener;

    public Banner(Activity activity, BannerListener listener) {
        super(activity);
        this.listener = listener;
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd() {
        if (listener != null) {
            listener.onReceiveAd(this);
        }
    }

    public void showBanner() {
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("StartApp banner");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(0xFFE65100);
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        setVisibility(VISIBLE);
    }
}
