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
import androidx.databinding.c_2;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.OneViewModel;

import com.taltavio.live.ten.sports.hd.AppResources;
import com.startapp.sdk.ads.banner.Banner;

import j.o0_2;
import j.q0_2;

/**
 * Binding for the channel list layout. Subclasses pass in the inflated views and implement
 * setViewModel.
 */
public abstract class ChannelListBinding extends ViewDataBinding {
  @o0_2
  public final RecyclerView channelList;

  @o0_2
  public final ConstraintLayout containerLayout;

  @o0_2
  public final ConstraintLayout contentLayout;

  @o0_2
  public final Banner adBanner;

  @o0_2
  public final LinearLayout footerLayout;

  @o0_2
  public final LinearLayout headerLayout;

  @o0_2
  public final RelativeLayout errorLayout;

  @o0_2
  public final SwipeRefreshLayout refreshLayout;

  @o0_2
  public final TextView titleText;

  @o0_2
  public final ProgressBar progressBar;

  /**
   * Set only through setViewModel and may be null. The refresh handlers in the subclasses then do
   * nothing.
   */
  @c_2
  public OneViewModel viewModel;

  /**
   * Subclasses pass views by position, and several parameters share a type (two ConstraintLayouts,
   * two LinearLayouts). Reordering them still compiles but assigns the wrong views.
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

  public abstract void setViewModel(@q0_2 OneViewModel viewModel);

  @q0_2
  public OneViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Overloads without a component argument use m_2.i() as the component.
   */
  @o0_2
  public static ChannelListBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
                                           boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  @Deprecated
  @o0_2
  public static ChannelListBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
                                           boolean attachToRoot, @q0_2 Object component) {
    // The cast holds only while the layout id is CHANNEL_LIST. Any other layout produces a
    // different binding type and this throws ClassCastException.
    return (ChannelListBinding)ViewDataBinding.Z(inflater, AppResources.LayoutIds.CHANNEL_LIST, root, attachToRoot, component);
  }

  @o0_2
  public static ChannelListBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @Deprecated
  @o0_2
  public static ChannelListBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 Object component) {
    return (ChannelListBinding)ViewDataBinding.Z(inflater, AppResources.LayoutIds.CHANNEL_LIST, null, false, component);
  }

  public static ChannelListBinding bind(@o0_2 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static ChannelListBinding bind(@o0_2 View view, @q0_2 Object component) {
    // Binds a view that is already inflated instead of inflating a new one. The same layout id
    // rule applies.
    return (ChannelListBinding)ViewDataBinding.m(component, view, AppResources.LayoutIds.CHANNEL_LIST);
  }
}
