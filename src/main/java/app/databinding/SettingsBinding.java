/*
 * Holds typed references to the views of the settings_screen layout and declares no bindable
 * variable. Its static factories inflate that layout or attach to an existing view of it.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the overload that takes one. That overload passes the settings_screen layout id to
 * ViewDataBinding and casts the result. A concrete subclass supplies all nineteen views through
 * the constructor, and the fields stay fixed afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavio.live.ten.sports.hd.AppResources;

public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RelativeLayout panelLayout;
    @NonNull
    public final CardView topCard;
    /**
     * A Guideline is a layout helper rather than visible content, but it is held here like the
     * other views.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final ImageView iconFour;
    @NonNull
    public final ImageView iconFive;
    @NonNull
    public final ImageView iconSix;
    /**
     * The only interactive control among these fields. Its state is not tied to any variable here.
     */
    @NonNull
    public final SwitchCompat toggleSwitch;
    @NonNull
    public final CardView cardOne;
    @NonNull
    public final CardView cardTwo;
    @NonNull
    public final RelativeLayout rowOne;
    @NonNull
    public final RelativeLayout rowTwo;
    @NonNull
    public final CardView cardThree;
    @NonNull
    public final RelativeLayout rowThree;
    @NonNull
    public final CardView cardFour;
    @NonNull
    public final TextView captionText;

    /**
     * Each view argument is stored in the field of the same name. Six parameters are ImageView,
     * five are CardView and four are RelativeLayout, so a subclass that swaps two of the same type
     * still compiles but binds the wrong view.
     */
    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, RelativeLayout panelLayout, CardView topCard, Guideline guideline, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive, ImageView iconSix, SwitchCompat toggleSwitch, CardView cardOne, CardView cardTwo, RelativeLayout rowOne, RelativeLayout rowTwo, CardView cardThree, RelativeLayout rowThree, CardView cardFour, TextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.panelLayout = panelLayout;
        this.topCard = topCard;
        this.guideline = guideline;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.toggleSwitch = toggleSwitch;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.cardThree = cardThree;
        this.rowThree = rowThree;
        this.cardFour = cardFour;
        this.captionText = captionText;
    }


    /**
     * For a view already inflated from settings_screen. The default component is passed along.
     */
    public static SettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding producing a SettingsBinding for the settings_screen
        // layout id.
        return (SettingsBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.settings_screen);
    }

    /**
     * attachToRoot decides whether the new hierarchy is added to root. With a null root nothing is
     * attached.
     */
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here or in the parentless variant below, both with the
        // settings_screen layout id.
        return (SettingsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.settings_screen, root, attachToRoot, component);
    }

    /**
     * Uses the default component and no parent.
     */
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attach false, so the caller must place the returned root
        // in a view tree itself.
        return (SettingsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.settings_screen, null, false, component);
    }
}
