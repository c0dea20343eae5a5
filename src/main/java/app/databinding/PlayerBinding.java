package app.databinding;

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
import androidx.databinding.m_2;
import androidx.media3.ui.PlayerView;

import com.taltavio.live.ten.sports.hd.ResourceIds.LayoutIds;
import com.taltavio.live.ten.sports.hd.utils.playerUtils.ClickLayoutClass;
import com.taltavio.live.ten.sports.hd.utils.playerUtils.VerticalSlider;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Base class for Player layout binding.
 */
public abstract class PlayerBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor. Subclasses fill each one from a
     * fixed slot of their bindings array, so the field order here does not follow the layout.
     */
    @j.o0_2
    public final LinearLayout leftPanel;
    @j.o0_2
    public final LinearLayout centerPanel;
    @j.o0_2
    public final LinearLayout rightPanel;
    @j.o0_2
    public final ConstraintLayout topLayout;
    @j.o0_2
    public final ConstraintLayout bottomLayout;
    @j.o0_2
    public final LinearLayout volumeLayout;
    @j.o0_2
    public final LinearLayout brightnessLayout;
    @j.o0_2
    public final LinearLayout seekLayout;
    @j.o0_2
    public final ImageView coverImage;
    @j.o0_2
    public final VerticalSlider volumeSlider;
    @j.o0_2
    public final ClickLayoutClass leftClickLayout;
    @j.o0_2
    public final ProgressBar loadingBar;
    @j.o0_2
    public final ProgressBar secondaryLoadingBar;
    @j.o0_2
    public final ConstraintLayout contentLayout;
    @j.o0_2
    public final ConstraintLayout overlayLayout;
    @j.o0_2
    public final View dividerView;
    @j.o0_2
    public final Toolbar toolbar;
    @j.o0_2
    public final PlayerView playerView;
    @j.o0_2
    public final ClickLayoutClass rightClickLayout;
    @j.o0_2
    public final Banner topBanner;
    @j.o0_2
    public final Banner bottomBanner;
    @j.o0_2
    public final TextView titleText;
    @j.o0_2
    public final ConstraintLayout infoLayout;
    @j.o0_2
    public final RelativeLayout leftOverlay;
    @j.o0_2
    public final RelativeLayout rightOverlay;
    @j.o0_2
    public final VerticalSlider brightnessSlider;
    @j.o0_2
    public final ImageView logoImage;
    @j.o0_2
    public final RelativeLayout adLayout;

    /**
     * Parameters are positional and many share a type: six LinearLayout and five ConstraintLayout
     * views. Swapping two of them still compiles but wires the wrong view, so any change here must
     * be mirrored in every subclass's argument list.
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
        // The super call must run before any field is assigned. The subclasses shown all pass 0
        // for _localFieldCount.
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

    @j.o0_2
    public static PlayerBinding inflate(@j.o0_2 LayoutInflater inflater) {
        // Forwards with the component from m_2.i() and ends in the Object overload, which passes
        // no parent and attachToRoot false.
        return inflate(inflater, m_2.i());
    }

    @j.o0_2
    public static PlayerBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root,
                                          boolean attachToRoot) {
        // Same as the four-argument overload, using the component from m_2.i(). root may be null.
        return inflate(inflater, root, attachToRoot, m_2.i());
    }

    @j.o0_2
    @Deprecated
    public static PlayerBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root,
                                          boolean attachToRoot, @j.q0_2 Object component) {
        // If the returned object is not a PlayerBinding, this cast throws ClassCastException. A
        // null result passes through the cast unchanged.
        return (PlayerBinding) ViewDataBinding.Z(inflater, LayoutIds.player, root, attachToRoot, component);
    }

    @j.o0_2
    @Deprecated
    public static PlayerBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 Object component) {
        // Always passes a null parent and attachToRoot false, whatever the caller wants.
        return (PlayerBinding) ViewDataBinding.Z(inflater, LayoutIds.player, null, false, component);
    }

    public static PlayerBinding bind(@j.o0_2 View view) {
        // Uses the component from m_2.i(). view must not be null.
        return bind(view, m_2.i());
    }

    @Deprecated
    public static PlayerBinding bind(@j.o0_2 View view, @j.q0_2 Object component) {
        // The same cast rule applies as in inflate: a result that is not a PlayerBinding throws
        // ClassCastException here.
        return (PlayerBinding) ViewDataBinding.m(component, view, LayoutIds.player);
    }
}
