/*
 * Declares the binding for a layout with two LottieAnimationView animations, a title, a subtitle
 * and an action button inside a ConstraintLayout. The six view fields are final and set once by
 * the constructor. The static inflate and bind overloads target the lottie layout id. The variants
 * without a component fetch DataBindingUtil.getDefaultComponent() and defer to the deprecated
 * component-taking variants. Those hand the layout id to ViewDataBinding, which builds the
 * concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.taltavio.live.ten.sports.hd.AppResources;

public abstract class LottieLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView animationBottom;

  @NonNull
  public final LottieAnimationView animationTop;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * rootLayout is a nested ConstraintLayout, not the binding's root view: the subclass shown fills
   * it from slot 1 and keeps slot 0 as a separate outer layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The signature orders views as top animation, inner layout, bottom animation, title, button,
   * subtitle. This differs from the field order, so a subclass must pass its array slots in
   * exactly this sequence.
   */
  public LottieLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             LottieAnimationView animationTop, ConstraintLayout rootLayout,
                             LottieAnimationView animationBottom, TextView titleText,
                             Button actionButton, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationBottom = animationBottom;
    this.animationTop = animationTop;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static LottieLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LottieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LottieLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root view to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.lottieLayout, null, false, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LottieLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable Object component) {
    // When attachToRoot is true, root must be non-null to receive the inflated view.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.lottieLayout, root, attachToRoot, component);
  }

  public static LottieLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static LottieLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lottie layout id resolving to a LottieLayoutBinding subclass.
    return (LottieLayoutBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.lottieLayout);
  }
}
