/*
 * Declares the footer binding, made of an icon, a title, a subtitle and two buttons, each held in
 * a final field that the constructor sets. Static factories inflate the footer layout or bind an
 * existing view to it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated component-taking overloads.
 * Those pass the footer layout id to ViewDataBinding, which creates the matching subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavio.live.ten.sports.hd.AppResources;

public abstract class FooterBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order is icon, primary button, title, subtitle, then secondary button, which
   * differs from the field order. A subclass must pass its views in this order or the fields end
   * up pointing at the wrong widgets.
   */
  public FooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                       ImageView iconView, Button primaryButton, TextView titleText,
                       TextView subtitleText, Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.primaryButton = primaryButton;
    this.subtitleText = subtitleText;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FooterBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned binding's root view still
    // has to be added to a container by the caller.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.footerLayout, null, false, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FooterBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToRoot,
                                      @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, which must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.footerLayout, root, attachToRoot, component);
  }

  public static FooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the footer layout id resolving to a FooterBinding subclass.
    return (FooterBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.footerLayout);
  }
}
