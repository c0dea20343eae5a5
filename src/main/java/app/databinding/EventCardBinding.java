/*
 * Declares the event card binding: five view fields fixed at construction, a bindable event field
 * that subclasses fill through setEvent, and static factories that inflate or bind the event card
 * layout. The factories without a component argument forward to the component-taking ones with the
 * default component from DataBindingUtil. Those ask ViewDataBinding to create the concrete
 * subclass for the layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavio.live.ten.sports.hd.AppResources;
import com.taltavio.live.ten.sports.hd.models.Event;

public abstract class EventCardBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardPrimary;

  @NonNull
  public final CardView cardSecondary;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Public and not final, so subclasses assign it directly in setEvent. getEvent reads it back and
   * returns null until an event is set.
   */
  @Bindable
  public Event event;

  /**
   * The parameter order (titleText before iconView and subtitleText) differs from the field order,
   * so callers must pass views in this signature's order. For example, the subclasses pass
   * bindings[4] third and bindings[2] fourth.
   */
  public EventCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          CardView cardPrimary, CardView cardSecondary, TextView titleText,
                          ImageView iconView, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPrimary = cardPrimary;
    this.cardSecondary = cardSecondary;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Each subclass decides how a new event is stored; the implementations shown only assign the
   * field.
   */
  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return event;
  }

  @NonNull
  public static EventCardBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static EventCardBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is created without a parent's
    // layout params and is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.eventCardLayout, null, false, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static EventCardBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot,
                                         @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.eventCardLayout, root, attachToRoot, component);
  }

  public static EventCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static EventCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the event card layout id resolving to an EventCardBinding subclass.
    return (EventCardBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.eventCardLayout);
  }
}
