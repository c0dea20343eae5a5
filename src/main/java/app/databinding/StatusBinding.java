package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.m_2;

import com.airbnb.lottie.LottieAnimationView;
import com.taltavio.live.ten.sports.hd.AppResources;

import j.o0_2;
import j.q0_2;

/**
 * Binding for the status layout. It declares no variables, so nothing but views is exposed.
 */
public abstract class StatusBinding extends ViewDataBinding {
  @o0_2
  public final ImageView iconPrimary;

  @o0_2
  public final ImageView iconSecondary;

  @o0_2
  public final LottieAnimationView loadingAnimation;

  @o0_2
  public final ConstraintLayout primaryCard;

  @o0_2
  public final TextView titleText;

  @o0_2
  public final Button primaryButton;

  @o0_2
  public final TextView captionText;

  @o0_2
  public final TextView bodyText;

  @o0_2
  public final Button secondaryButton;

  @o0_2
  public final ConstraintLayout secondaryCard;

  @o0_2
  public final TextView subtitleText;

  @o0_2
  public final LottieAnimationView secondaryAnimation;

  @o0_2
  public final TextView footerText;

  /**
   * Views are passed by position, and many parameters share a type: two ImageViews, two
   * LottieAnimationViews, two ConstraintLayouts, two Buttons and five TextViews. Swapping any of
   * them still compiles but binds the wrong view.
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
   * Overloads without a component argument use m_2.i() as the component.
   */
  @o0_2
  public static StatusBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
                                      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  @Deprecated
  @o0_2
  public static StatusBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
                                      boolean attachToRoot, @q0_2 Object component) {
    // The cast relies on the layout id being STATUS. Another layout returns a different binding
    // type and the cast throws.
    return (StatusBinding)ViewDataBinding.Z(inflater, AppResources.LayoutIds.STATUS, root, attachToRoot, component);
  }

  @o0_2
  public static StatusBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @Deprecated
  @o0_2
  public static StatusBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 Object component) {
    return (StatusBinding)ViewDataBinding.Z(inflater, AppResources.LayoutIds.STATUS, null, false, component);
  }

  public static StatusBinding bind(@o0_2 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static StatusBinding bind(@o0_2 View view, @q0_2 Object component) {
    // Wraps an existing view without inflating.
    return (StatusBinding)ViewDataBinding.m(component, view, AppResources.LayoutIds.STATUS);
  }
}
