/*
 * Holds typed references to the views of the native ad layout: the container and actions layouts,
 * the title, body, social and sponsor texts, a call-to-action button, and two MediaView instances
 * from the ads library for the icon and main media. Static inflate and bind overloads fill in the
 * default binding component and pass the layout id to ViewDataBinding to build the binding. A
 * concrete subclass passes the nine found views through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;

public abstract class NativeAdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final MediaView iconView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView socialText;

  @NonNull
  public final TextView sponsorText;

  @NonNull
  public final TextView titleText;

  /**
   * The nine views must be passed in this order, which differs from the field order. Both
   * MediaView parameters share a type, so swapping mediaView and iconView would compile but bind
   * the wrong views.
   */
  public NativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionsLayout, LinearLayout containerLayout, TextView titleText, Button ctaButton,
      MediaView mediaView, MediaView iconView, TextView bodyText, TextView socialText,
      TextView sponsorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsLayout = actionsLayout;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.ctaButton = ctaButton;
    this.mediaView = mediaView;
    this.iconView = iconView;
    this.bodyText = bodyText;
    this.socialText = socialText;
    this.sponsorText = sponsorText;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the native ad layout. With attachToRoot false, root only provides layout parameters
    // and does not receive the view.
    return ViewDataBinding.<NativeAdBinding>inflateInternal(inflater, com.taltavio.live.ten.sports.hd.AppResources.LayoutIds.native_ad, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the ad view comes back detached.
    return ViewDataBinding.<NativeAdBinding>inflateInternal(inflater, com.taltavio.live.ten.sports.hd.AppResources.LayoutIds.native_ad, null, false, component);
  }

  public static NativeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the native ad layout.
    return (NativeAdBinding)bind(component, view, com.taltavio.live.ten.sports.hd.AppResources.LayoutIds.native_ad);
  }
}
