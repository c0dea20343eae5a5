/*
 * Holds typed references to the container card, thumbnail image, title and description of the
 * image card layout, and offers static ways to create a binding for it. The short inflate and bind
 * overloads fill in the default binding component and forward to the longer forms. Those pass the
 * layout id to ViewDataBinding to build the binding. A concrete subclass passes the found views
 * through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order (card, description, title, thumbnail) differs from the field order, so a
   * subclass must pass views exactly in this order.
   */
  public ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, TextView descriptionText, TextView titleText,
      ImageView thumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the image card layout. With attachToRoot false, root only provides layout
    // parameters and does not receive the view.
    return ViewDataBinding.<ImageCardBinding>inflateInternal(inflater, com.taltavio.live.ten.sports.hd.AppResources.LayoutIds.image_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the card comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ImageCardBinding>inflateInternal(inflater, com.taltavio.live.ten.sports.hd.AppResources.LayoutIds.image_card, null, false, component);
  }

  public static ImageCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the image card layout.
    return (ImageCardBinding)bind(component, view, com.taltavio.live.ten.sports.hd.AppResources.LayoutIds.image_card);
  }
}
