/*
 * Describes the list screen layout: a loading bar, an empty-state text, a refresh icon, a
 * RecyclerView and the root layout, plus a view model property. Static inflate and bind overloads
 * add the default binding component and pass the layout id to ViewDataBinding to build the
 * binding. The view references arrive through the constructor. A concrete subclass must implement
 * setViewModel to decide how a new view model is stored and applied to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.OneViewModel;

public abstract class ListLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Public and marked Bindable so the binding machinery can track it as a property. It stays null
   * until something assigns it.
   */
  @Bindable
  public OneViewModel viewModel;

  /**
   * Views must be passed in this order (loading bar, empty text, refresh icon, list, root layout),
   * which differs from the field order.
   */
  public ListLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingBar, TextView emptyText, ImageView refreshIcon, RecyclerView itemList,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingBar = loadingBar;
    this.emptyText = emptyText;
    this.refreshIcon = refreshIcon;
    this.itemList = itemList;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the list loading layout. With attachToRoot false, root only provides layout
    // parameters.
    return ViewDataBinding.<ListLoadingBinding>inflateInternal(inflater, com.taltavio.live.ten.sports.hd.AppResources.LayoutIds.list_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ListLoadingBinding>inflateInternal(inflater, com.taltavio.live.ten.sports.hd.AppResources.LayoutIds.list_loading, null, false, component);
  }

  public static ListLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the list loading layout.
    return (ListLoadingBinding)bind(component, view, com.taltavio.live.ten.sports.hd.AppResources.LayoutIds.list_loading);
  }

  @Nullable
  public OneViewModel getViewModel() {
    // Returns the field as it is, so the result is null until a view model has been set.
    return viewModel;
  }

  /**
   * Each concrete binding decides how a view model is stored and how it updates the bound views.
   */
  public abstract void setViewModel(@Nullable OneViewModel viewModel);
}
