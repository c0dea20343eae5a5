/*
 * Binds the player layout: it finds 28 views in an inflated tree, passes them to PlayerBinding in
 * that constructor's argument order and keeps pending work in mDirtyFlags. Construction maps the
 * views, clears the root's tag, attaches the binding to the root and calls invalidateAll, which
 * sets the flags and schedules a rebind. executeBindings only resets the flags and updates no
 * view, and onFieldChange watches nothing, so the object acts as a typed holder of view
 * references. Every read or write of mDirtyFlags happens while holding the this monitor.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.taltavio.live.ten.sports.hd.AppResources.ViewIds;
import com.taltavio.live.ten.sports.hd.utils.playerUtils.ClickLayoutClass;
import com.taltavio.live.ten.sports.hd.utils.playerUtils.VerticalSlider;
import com.startapp.sdk.ads.banner.Banner;

public class PlayerBindingImpl extends PlayerBinding  {

    @Nullable
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each of 27 view ids to a slot from 1 to 27. Slot 0 is reserved for the root, which
        // mapBindings finds by its binding tag instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.playerView, 1);
        sViewsWithIds.put(ViewIds.infoLayout, 2);
        sViewsWithIds.put(ViewIds.bottomBanner, 3);
        sViewsWithIds.put(ViewIds.centerPanel, 4);
        sViewsWithIds.put(ViewIds.rightPanel, 5);
        sViewsWithIds.put(ViewIds.seekLayout, 6);
        sViewsWithIds.put(ViewIds.leftOverlay, 7);
        sViewsWithIds.put(ViewIds.bottomLayout, 8);
        sViewsWithIds.put(ViewIds.leftPanel, 9);
        sViewsWithIds.put(ViewIds.brightnessLayout, 10);
        sViewsWithIds.put(ViewIds.rightOverlay, 11);
        sViewsWithIds.put(ViewIds.topBanner, 12);
        sViewsWithIds.put(ViewIds.toolbar, 13);
        sViewsWithIds.put(ViewIds.leftClickLayout, 14);
        sViewsWithIds.put(ViewIds.volumeSlider, 15);
        sViewsWithIds.put(ViewIds.rightClickLayout, 16);
        sViewsWithIds.put(ViewIds.brightnessSlider, 17);
        sViewsWithIds.put(ViewIds.adLayout, 18);
        sViewsWithIds.put(ViewIds.logoImage, 19);
        sViewsWithIds.put(ViewIds.topLayout, 20);
        sViewsWithIds.put(ViewIds.coverImage, 21);
        sViewsWithIds.put(ViewIds.loadingBar, 22);
        sViewsWithIds.put(ViewIds.secondaryLoadingBar, 23);
        sViewsWithIds.put(ViewIds.overlayLayout, 24);
        sViewsWithIds.put(ViewIds.volumeLayout, 25);
        sViewsWithIds.put(ViewIds.titleText, 26);
        sViewsWithIds.put(ViewIds.dividerView, 27);
    }

    /**
     * Starts as -1L, with every bit set, so hasPendingBindings reports pending work before the first invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public PlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 28 slots: the root goes in slot 0 and the 27 ids in sViewsWithIds go in slots 1
        // to 27.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public PlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter list, not slot order. For example,
        // ViewIds.volumeSlider has slot 15 and is passed as volumeSlider, the tenth view argument,
        // while slot 0 becomes contentLayout. A mismatch between a slot and its parameter can
        // throw ClassCastException or bind a field to the wrong view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[21]
            , (VerticalSlider) bindings[15]
            , (ClickLayoutClass) bindings[14]
            , (ProgressBar) bindings[22]
            , (ProgressBar) bindings[23]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[24]
            , (View) bindings[27]
            , (Toolbar) bindings[13]
            , (PlayerView) bindings[1]
            , (ClickLayoutClass) bindings[16]
            , (Banner) bindings[12]
            , (Banner) bindings[3]
            , (TextView) bindings[26]
            , (ConstraintLayout) bindings[2]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[11]
            , (VerticalSlider) bindings[17]
            , (ImageView) bindings[19]
            , (RelativeLayout) bindings[18]
            );
        // Clears the root's tag (contentLayout is slot 0), which mapBindings used to find it.
        this.contentLayout.setTag(null);
        // Stores this binding on the root view, so that looking the binding up from that view
        // later returns this instance.
        setRootTag(root);
        // Replaces the initial -1L with 0x1, so hasPendingBindings stays true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Holds the same monitor as invalidateAll and executeBindings, so it never reads a
        // half-finished update of the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block. It queues an executeBindings pass rather than
        // running one immediately.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor passed 0 local fields, so no observable can report a
        // change here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit, so hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

}
