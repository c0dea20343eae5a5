/*
 * Declares the typed view holder for the channel list layout: ten final view references passed in
 * by a subclass constructor, a bindable view model slot, and static factories that either inflate
 * the layout or bind an existing view. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the CHANNEL_LIST layout id and casts the result, so the cast only
 * succeeds if that id resolves to a subclass of this class. The view model is written through the
 * abstract setter, which lets the subclass record the change and request a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.OneViewModel;

import com.taltavio.live.ten.sports.hd.AppResources;
import com.startapp.sdk.ads.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ChannelListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Banner adBanner;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Subclasses write this through setViewModel; assigning the public field directly stores the
   * value without marking anything dirty or requesting a rebind.
   */
  @Bindable
  public OneViewModel viewModel;

  /**
   * Stores each view exactly as passed; the subclass pulls them out of its mapped bindings array,
   * so this parameter order must match its casts.
   */
  public ChannelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ProgressBar progressBar, ConstraintLayout contentLayout,
                            LinearLayout headerLayout, LinearLayout footerLayout,
                            ConstraintLayout containerLayout, TextView titleText,
                            RecyclerView channelList, Banner adBanner,
                            SwipeRefreshLayout refreshLayout, RelativeLayout errorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.channelList = channelList;
    this.adBanner = adBanner;
    this.refreshLayout = refreshLayout;
    this.errorLayout = errorLayout;
  }

  /**
   * Abstract so each subclass can mark its own dirty bits and request a rebind along with storing
   * the value; null is accepted.
   */
  public abstract void setViewModel(@Nullable OneViewModel viewModel);

  @Nullable
  public OneViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Overloads without a component argument use DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static ChannelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return (ChannelListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.CHANNEL_LIST, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the hierarchy comes back unattached and without parent layout
    // parameters.
    return (ChannelListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.CHANNEL_LIST, null, false, component);
  }

  public static ChannelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from the channel list layout, since the binding is resolved
    // by that layout id.
    return (ChannelListBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.CHANNEL_LIST);
  }
}
