// Stand-in for Facebook Audience Network's AdOptionsView: the small "ad choices" mark of a native ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        // The real view shows the AdChoices icon; this one is a text label.
        TextView mark = new TextView(context);
        mark.setText("AdChoices");
        addView(mark);
    }
}
