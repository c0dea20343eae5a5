/*
 * Abstract binding for the player layout: it keeps final references to 28 of the layout's views
 * and offers static factories. These views include the player, its panels, overlays, sliders,
 * loading bars and two banners. A subclass finds the views in the inflated tree and hands them to
 * the constructor, which only stores them. The inflate overloads end in
 * ViewDataBinding.inflateInternal with LayoutIds.player, and the bind overloads end in
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() fills in a missing component, and
 * each result is cast to this type. No bindable variables are declared, so callers use the view
 * fields directly.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.media3.ui.PlayerView;

import com.taltavio.live.ten.sports.hd.AppResources.LayoutIds;
import com.taltavio.live.ten.sports.hd.utils.playerUtils.ClickLayoutClass;
import com.taltavio.live.ten.sports.hd.utils.playerUtils.VerticalSlider;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Base class for Player layout binding.
 */
public abstract class PlayerBinding extends ViewDataBinding {
    /**
     * Every view field below is final and is assigned once by the constructor. A reference read
     * from the binding therefore stays the same for the binding's whole life.
     */
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout centerPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final LinearLayout volumeLayout;
    @NonNull
    public final LinearLayout brightnessLayout;
    @NonNull
    public final LinearLayout seekLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final VerticalSlider volumeSlider;
    @NonNull
    public final ClickLayoutClass leftClickLayout;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ProgressBar secondaryLoadingBar;
    /**
     * The root view of the layout. Subclasses pass slot 0 of their bindings array here.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout overlayLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * A media3 PlayerView. The binding only holds the reference and attaches no player to it.
     */
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ClickLayoutClass rightClickLayout;
    /**
     * The Banner type comes from the com.startapp.sdk library. This class only stores the
     * reference, as it does for bottomBanner.
     */
    @NonNull
    public final Banner topBanner;
    @NonNull
    public final Banner bottomBanner;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final RelativeLayout leftOverlay;
    @NonNull
    public final RelativeLayout rightOverlay;
    @NonNull
    public final VerticalSlider brightnessSlider;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RelativeLayout adLayout;

    /**
     * Parameters follow the order in which the subclasses cast their bindings array, which is not
     * slot order. Swapping two arguments of the same type still compiles but wires the wrong view:
     * for example, volumeSlider and brightnessSlider, or leftClickLayout and rightClickLayout.
     */
    public PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout leftPanel,
                              LinearLayout centerPanel,
                              LinearLayout rightPanel,
                              ConstraintLayout topLayout,
                              ConstraintLayout bottomLayout,
                              LinearLayout volumeLayout,
                              LinearLayout brightnessLayout,
                              LinearLayout seekLayout,
                              ImageView coverImage,
                              VerticalSlider volumeSlider,
                              ClickLayoutClass leftClickLayout,
                              ProgressBar loadingBar,
                              ProgressBar secondaryLoadingBar,
                              ConstraintLayout contentLayout,
                              ConstraintLayout overlayLayout,
                              View dividerView,
                              Toolbar toolbar,
                              PlayerView playerView,
                              ClickLayoutClass rightClickLayout,
                              Banner topBanner,
                              Banner bottomBanner,
                              TextView titleText,
                              ConstraintLayout infoLayout,
                              RelativeLayout leftOverlay,
                              RelativeLayout rightOverlay,
                              VerticalSlider brightnessSlider,
                              ImageView logoImage,
                              RelativeLayout adLayout) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields. The subclasses in
        // this package pass 0, so they watch no observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.volumeLayout = volumeLayout;
        this.brightnessLayout = brightnessLayout;
        this.seekLayout = seekLayout;
        this.coverImage = coverImage;
        this.volumeSlider = volumeSlider;
        this.leftClickLayout = leftClickLayout;
        this.loadingBar = loadingBar;
        this.secondaryLoadingBar = secondaryLoadingBar;
        this.contentLayout = contentLayout;
        this.overlayLayout = overlayLayout;
        this.dividerView = dividerView;
        this.toolbar = toolbar;
        this.playerView = playerView;
        this.rightClickLayout = rightClickLayout;
        this.topBanner = topBanner;
        this.bottomBanner = bottomBanner;
        this.titleText = titleText;
        this.infoLayout = infoLayout;
        this.leftOverlay = leftOverlay;
        this.rightOverlay = rightOverlay;
        this.brightnessSlider = brightnessSlider;
        this.logoImage = logoImage;
        this.adLayout = adLayout;
    }

    @NonNull
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the component from DataBindingUtil.getDefaultComponent() and ends in the Object overload, which passes
        // no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        // Same as the four-argument overload, using the component from DataBindingUtil.getDefaultComponent(). root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates LayoutIds.player and returns the binding created for that
        // layout. The cast here assumes that binding extends this class.
        return (PlayerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.player, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Works like the four-argument overload with no parent and attachToRoot false, so the
        // caller must add the returned root view to a hierarchy itself.
        return (PlayerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.player, null, false, component);
    }

    public static PlayerBinding bind(@NonNull View view) {
        // Uses the component from DataBindingUtil.getDefaultComponent(). view must not be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from LayoutIds.player, without inflating
        // anything.
        return (PlayerBinding) ViewDataBinding.bind(component, view, LayoutIds.player);
    }
}
