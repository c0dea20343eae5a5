/*
 * Abstract binding for the player controls layout, holding eleven view references. They are the
 * play/pause, next, forward, shuffle and repeat buttons, the elapsed and duration text, the buffer
 * and scrubber views, a SeekBarClass and the enclosing ConstraintLayout. The constructor stores
 * them once. The static inflate and bind factories pass the playerControls layout id to
 * ViewDataBinding, which builds the concrete subclass. The overloads without a component use
 * DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavio.live.ten.sports.hd.AppResources;
import com.taltavio.live.ten.sports.hd.utils.playerUtils.SeekBarClass;

public abstract class PlayerControlsBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationView;

  @NonNull
  public final ConstraintLayout controlsLayout;

  /**
   * Typed as ImageButton, while the other icon controls are ImageViews. A subclass's cast must
   * match the actual view class in the layout.
   */
  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final ImageView nextButton;

  /**
   * bufferView and scrubberView are plain Views, so only View methods are available on them
   * without a further cast.
   */
  @NonNull
  public final View bufferView;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final TextView elapsedTimeView;

  @NonNull
  public final View scrubberView;

  @NonNull
  public final ImageView shuffleButton;

  @NonNull
  public final ImageView repeatButton;

  @NonNull
  public final SeekBarClass seekBar;

  /**
   * Four ImageView parameters (next, forward, shuffle, repeat) and two TextViews sit in this list.
   * A subclass that passes them in the wrong order still compiles and runs, but wires up the wrong
   * control.
   */
  public PlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView durationView, ConstraintLayout controlsLayout,
      ImageButton playPauseButton, ImageView nextButton, View bufferView,
      ImageView forwardButton, TextView elapsedTimeView,
      View scrubberView, ImageView shuffleButton,
      ImageView repeatButton, SeekBarClass seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationView = durationView;
    this.controlsLayout = controlsLayout;
    this.playPauseButton = playPauseButton;
    this.nextButton = nextButton;
    this.bufferView = bufferView;
    this.forwardButton = forwardButton;
    this.elapsedTimeView = elapsedTimeView;
    this.scrubberView = scrubberView;
    this.shuffleButton = shuffleButton;
    this.repeatButton = repeatButton;
    this.seekBar = seekBar;
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the controls view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.playerControls, null, false, component);
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root. Otherwise root only provides layout params.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.playerControls, root, attachToRoot, component);
  }

  public static PlayerControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that are already inflated. The cast relies on the playerControls layout id
    // mapping to a PlayerControlsBinding subclass.
    return (PlayerControlsBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.playerControls);
  }
}
