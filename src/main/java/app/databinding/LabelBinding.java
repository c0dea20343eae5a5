/*
 * Abstract binding that holds an image view and a text view for the label layout. A concrete
 * subclass fills them, and callers reach it through the static factories. Each non-deprecated
 * inflate or bind overload forwards to its deprecated twin, adding DataBindingUtil's default
 * component. The twin hands the label layout id to ViewDataBinding, so the library picks and
 * builds the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavio.live.ten.sports.hd.AppResources;

public abstract class LabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView labelView;

  public LabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    this.labelView = labelView;
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the inflated view comes back unattached and
    // without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.label, null, false, component);
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.label, root, attachToRoot, component);
  }

  public static LabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that is already inflated. The cast assumes the label layout
    // id maps to a LabelBinding subclass.
    return (LabelBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.label);
  }
}
