/*
 * Declares the common shape of the icon, title and two-button panel binding: four view fields,
 * each set once by the constructor, plus static factories for the panel layout. The overloads that
 * take no component argument forward to the component-taking ones with
 * DataBindingUtil.getDefaultComponent(). Those in turn pass the panel layout id to
 * ViewDataBinding, which creates the concrete subclass and returns it as this type.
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

public abstract class ButtonPanelBinding extends ViewDataBinding {

  @NonNull
  public final Button firstButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView titleText;

  public ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            Button firstButton, ImageView iconView, Button secondButton,
                            TextView titleText) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclasses
    // shown pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.iconView = iconView;
    this.secondButton = secondButton;
    this.titleText = titleText;
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.buttonPanelLayout, null, false, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot,
                                           @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the inflated view to be added to it.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.buttonPanelLayout, root, attachToRoot, component);
  }

  public static ButtonPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ButtonPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the panel layout id resolving to a ButtonPanelBinding subclass.
    return (ButtonPanelBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.buttonPanelLayout);
  }
}
