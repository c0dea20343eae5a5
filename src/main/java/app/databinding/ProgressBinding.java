/*
 * Declares the binding for a progress layout with an image, a ProgressBar, a title and a
 * RelativeLayout container. The four view fields are final and set once by the constructor. The
 * static inflate and bind overloads all resolve to the progress layout id. The ones without a
 * component argument supply DataBindingUtil.getDefaultComponent() and call the deprecated
 * component-taking ones. Those ask ViewDataBinding to create the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavio.live.ten.sports.hd.AppResources;

public abstract class ProgressBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * containerLayout is the RelativeLayout inside the layout; the subclass shown takes it from slot
   * 1 and keeps the root separately.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Views are taken in the order image, progress bar, container, title, and subclasses must pass
   * them in exactly that order.
   */
  public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         ImageView imageView, ProgressBar progressBar,
                         RelativeLayout containerLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable Object component) {
    // No parent and no attachment, so the returned binding's root is detached until the caller
    // adds it to a container.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.progressLayout, null, false, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root, boolean attachToRoot,
                                        @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root, which must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.progressLayout, root, attachToRoot, component);
  }

  public static ProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the progress layout id resolving to a ProgressBinding subclass.
    return (ProgressBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.progressLayout);
  }
}
