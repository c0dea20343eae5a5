/*
 * Holds typed references to the views of the home_screen layout and one bindable OneViewModel. Its
 * static factories either inflate that layout or attach to a view that already holds it. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * the overload that takes one. That overload hands the layout id to ViewDataBinding and casts what
 * comes back. A concrete subclass supplies the views through the constructor and implements
 * setItem, and getItem reads back whatever setItem stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.taltavio.live.ten.sports.hd.AppResources;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.viewmodel.OneViewModel;

public abstract class HomeScreenBinding extends ViewDataBinding {
    /**
     * Bound view model. It is null until setItem assigns it and may be set back to null, so
     * readers must handle the null case.
     */
    @Bindable
    public OneViewModel item;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * The view arguments are stored as given, one per field. A subclass must pass each view in its
     * matching position: two parameters are ConstraintLayout and two are TextView, so swapping
     * either pair still compiles but binds the wrong view.
     */
    public HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, BottomNavigationView bottomNavigation, ImageView logoImage, LottieAnimationView lottieView, ConstraintLayout contentLayout, FragmentContainerView fragmentContainer, TextView titleText, Button actionButton, TextView subtitleText, RelativeLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.bottomNavigation = bottomNavigation;
        this.logoImage = logoImage;
        this.lottieView = lottieView;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
    }

    /**
     * The contract is only that the model can be stored. getItem returns the field this method is
     * expected to write.
     */
    public abstract void setItem(@Nullable OneViewModel item);

    @Nullable
    public OneViewModel getItem() {
        return item;
    }

    /**
     * Attaches to a view that already holds the home_screen hierarchy rather than inflating a new
     * one.
     */
    public static HomeScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding producing a HomeScreenBinding for the home_screen
        // layout id.
        return (HomeScreenBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.home_screen);
    }

    /**
     * Root may be null. If it is, the inflated hierarchy is not attached, whatever attachToRoot
     * says.
     */
    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeScreenBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.home_screen, root, attachToRoot, component);
    }

    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the returned root has no parent and the
        // caller must add it to a view tree.
        return (HomeScreenBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.home_screen, null, false, component);
    }
}
