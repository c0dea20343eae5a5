/*
 * Abstract binding for the native ad item layout, holding fifteen non-null view references. They
 * cover containers, text views, an icon, a rating bar, a call-to-action button, a Google
 * NativeAdView and a Facebook NativeAdLayout, all set once in the constructor. The static inflate
 * and bind factories hand the nativeAdItem layout id to ViewDataBinding, which chooses the
 * concrete subclass. The overloads without a component pass DataBindingUtil's default one. Because
 * every field is final, the set of views is fixed for the life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavio.live.ten.sports.hd.AppResources;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdItemBinding extends ViewDataBinding {
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final AppCompatButton callToActionButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout mediaLayout;

  @NonNull
  public final NativeAdLayout facebookAdLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout advertiserContainer;

  @NonNull
  public final TextView sponsoredView;

  /**
   * Parameter order differs from field declaration order, and subclasses must pass views in this
   * order. Same-typed neighbours would be swapped without any compile or cast error: there are
   * five ConstraintLayouts, two LinearLayouts and three TextViews.
   */
  public NativeAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, ConstraintLayout headerLayout,
      TextView titleView, ConstraintLayout footerLayout,
      ConstraintLayout mediaLayout, AppCompatButton callToActionButton,
      NativeAdLayout facebookAdLayout, LinearLayout bodyLayout,
      ImageView iconView, ConstraintLayout textContainer, NativeAdView adView,
      TextView bodyView, RatingBar ratingBar,
      LinearLayout advertiserContainer, TextView sponsoredView) {
    // _localFieldCount sizes the library's table of observed fields. The subclass shown here
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.headerLayout = headerLayout;
    this.titleView = titleView;
    this.footerLayout = footerLayout;
    this.mediaLayout = mediaLayout;
    this.callToActionButton = callToActionButton;
    this.facebookAdLayout = facebookAdLayout;
    this.bodyLayout = bodyLayout;
    this.iconView = iconView;
    this.textContainer = textContainer;
    this.adView = adView;
    this.bodyView = bodyView;
    this.ratingBar = ratingBar;
    this.advertiserContainer = advertiserContainer;
    this.sponsoredView = sponsoredView;
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the item view comes back detached, ready for a
    // caller to add it.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.nativeAdItem, null, false, component);
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.nativeAdItem, root, attachToRoot, component);
  }

  public static NativeAdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeAdItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the nativeAdItem layout id maps to a
    // subclass of this type.
    return (NativeAdItemBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.nativeAdItem);
  }
}
