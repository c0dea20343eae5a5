/*
 * Holds typed references to the two labels and two buttons of the dialog buttons layout, and
 * offers static ways to create a binding for it. The short inflate and bind overloads fill in the
 * default binding component and forward to the longer forms. Those pass the layout id to
 * ViewDataBinding, which builds the binding. A concrete subclass supplies the view references
 * through the constructor and does the actual binding work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView negativeLabel;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final TextView positiveLabel;

  @NonNull
  public final Button positiveButton;

  /**
   * The parameter order (positive label, negative label, positive button, negative button) differs
   * from the field order. A subclass must pass views in exactly this order, or labels and buttons
   * end up swapped.
   */
  public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView positiveLabel, TextView negativeLabel, Button positiveButton, Button negativeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveLabel = positiveLabel;
    this.negativeLabel = negativeLabel;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @NonNull
  public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout and returns the binding created for it. When attachToRoot is
    // false, root only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<DialogButtonsBinding>inflateInternal(inflater, com.taltavio.live.ten.sports.hd.AppResources.LayoutIds.dialog_buttons, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<DialogButtonsBinding>inflateInternal(inflater, com.taltavio.live.ten.sports.hd.AppResources.LayoutIds.dialog_buttons, null, false, component);
  }

  public static DialogButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the dialog buttons layout.
    return (DialogButtonsBinding)bind(component, view, com.taltavio.live.ten.sports.hd.AppResources.LayoutIds.dialog_buttons);
  }
}
