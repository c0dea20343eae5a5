/*
 * Abstract binding for a list layout: a background image, a title and subtitle, a divider and a
 * RecyclerView, plus a sheet variable held in mSheet. The constructor fixes the five views.
 * setSheet only stores its value. The static inflate and bind factories pass the recyclerList
 * layout id to ViewDataBinding, and the overloads without a component use DataBindingUtil's
 * default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltavio.live.ten.sports.hd.AppResources;

public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View dividerView;

  /** The layout's "sheet" variable: the quality sheet that shows this list. */
  @Nullable
  protected Object mSheet;

  /**
   * Stores the value only. No dirty flag is set and no rebind is requested here.
   */
  public void setSheet(@Nullable Object sheet) {
    mSheet = sheet;
  }

  /**
   * Two TextView parameters follow the RecyclerView, title first and then subtitle. Swapping them
   * in a subclass would still compile.
   */
  public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundView, RecyclerView listView,
      TextView titleView, TextView subtitleView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.listView = listView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dividerView = dividerView;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the list view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.recyclerList, null, false, component);
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.recyclerList, root, attachToRoot, component);
  }

  public static RecyclerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the recyclerList layout id maps to a
    // subclass of this type.
    return (RecyclerListBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.recyclerList);
  }
}
