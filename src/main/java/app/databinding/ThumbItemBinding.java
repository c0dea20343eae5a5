/*
 * Holds typed references to the thumbnail image, label and root layout of the thumbnail item
 * layout, and offers static ways to create a binding for it. The short inflate and bind overloads
 * fill in the default binding component and forward to the longer forms. Those pass the layout id
 * to ViewDataBinding to build the binding. A concrete subclass passes the found views through the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * The views must be passed as image, label, then root layout, which differs from the field
   * order.
   */
  public ThumbItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailImage, TextView labelText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.labelText = labelText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ThumbItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThumbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThumbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the thumbnail item layout. With attachToRoot false, root only provides layout
    // parameters and does not receive the item.
    return ViewDataBinding.<ThumbItemBinding>inflateInternal(inflater, com.taltavio.live.ten.sports.hd.AppResources.LayoutIds.thumb_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThumbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the item comes back detached.
    return ViewDataBinding.<ThumbItemBinding>inflateInternal(inflater, com.taltavio.live.ten.sports.hd.AppResources.LayoutIds.thumb_item, null, false, component);
  }

  public static ThumbItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThumbItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the thumbnail item layout.
    return (ThumbItemBinding)bind(component, view, com.taltavio.live.ten.sports.hd.AppResources.LayoutIds.thumb_item);
  }
}
