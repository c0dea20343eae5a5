/*
 * Holds typed references to the thirteen views of the status layout: two icons, two Lottie
 * animations, two card containers, five text views and two buttons. It also offers static
 * factories that inflate that layout or bind an already inflated view. It declares no bindable
 * variables, so callers reach the views through the public fields. Every factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the STATUS layout id and casts the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.taltavio.live.ten.sports.hd.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class StatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconPrimary;

  @NonNull
  public final ImageView iconSecondary;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ConstraintLayout primaryCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ConstraintLayout secondaryCard;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LottieAnimationView secondaryAnimation;

  @NonNull
  public final TextView footerText;

  /**
   * Parameter order differs from field order; the subclass passes views in this order from its
   * mapped array, and reordering without matching its casts would silently swap same-typed views
   * such as the five TextViews.
   */
  public StatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
                       ImageView iconPrimary, ImageView iconSecondary,
                       LottieAnimationView loadingAnimation, ConstraintLayout primaryCard,
                       ConstraintLayout secondaryCard, TextView titleText, TextView subtitleText,
                       Button primaryButton, TextView captionText,
                       LottieAnimationView secondaryAnimation, TextView bodyText,
                       TextView footerText, Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconPrimary = iconPrimary;
    this.iconSecondary = iconSecondary;
    this.loadingAnimation = loadingAnimation;
    this.primaryCard = primaryCard;
    this.secondaryCard = secondaryCard;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.primaryButton = primaryButton;
    this.captionText = captionText;
    this.secondaryAnimation = secondaryAnimation;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.secondaryButton = secondaryButton;
  }

  /**
   * Overloads without a component argument use DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static StatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the status layout is added to root; with false, root only supplies
    // layout parameters.
    return (StatusBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.STATUS, root, attachToRoot, component);
  }

  @NonNull
  public static StatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the hierarchy is returned unattached.
    return (StatusBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.STATUS, null, false, component);
  }

  public static StatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the status layout, since the binding is resolved by that layout id.
    return (StatusBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.STATUS);
  }
}
