/*
 * Concrete home-screen binding built from an inflated root. Its constructor maps the hierarchy
 * into a ten-slot array, casts each slot into the base constructor and then calls invalidateAll.
 * invalidateAll marks the dirty flags and requests a rebind, and executeBindings clears them.
 * hasPendingBindings reports whether any flag is still set, reading under the same lock. setItem
 * keeps the model but does not mark a flag or update a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.taltavio.live.ten.sports.hd.AppResources;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.viewmodel.OneViewModel;

public class HomeScreenBindingImpl extends HomeScreenBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids and their index in the bindings array
    static {
        // Slots 1 to 9 come from this id map. Slot 0 has no id entry and is read by the
        // constructor as contentLayout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.fragment_container, 1);
        sViewsWithIds.put(AppResources.ViewIds.header_layout, 2);
        sViewsWithIds.put(AppResources.ViewIds.subtitle_text, 3);
        sViewsWithIds.put(AppResources.ViewIds.title_text, 4);
        sViewsWithIds.put(AppResources.ViewIds.action_button, 5);
        sViewsWithIds.put(AppResources.ViewIds.bottom_navigation, 6);
        sViewsWithIds.put(AppResources.ViewIds.root_layout, 7);
        sViewsWithIds.put(AppResources.ViewIds.logo_image, 8);
        sViewsWithIds.put(AppResources.ViewIds.lottie_view, 9);
    }

    /**
     * Starts as -1, all bits set. invalidateAll in the constructor body replaces it with 0x2.
     */
    public long mDirtyFlags = -1;

    public HomeScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 given to mapBindings sizes the array. It must exceed 9, the highest slot
        // registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public HomeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot and argument order differ. For example, subtitle_text sits in slot 3 and becomes
        // subtitleText, the ninth view argument. If a slot holds a different view type, its cast
        // throws here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (BottomNavigationView) bindings[6]
            , (ImageView) bindings[8]
            , (LottieAnimationView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (FragmentContainerView) bindings[1]
            , (TextView) bindings[4]
            , (Button) bindings[5]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[2]
            );
        // The content layout's tag is cleared before setRootTag stores this binding on the root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the lock that invalidateAll and executeBindings hold when
            // writing them. Any non-zero value means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock covers only the flag write, and requestRebind is called outside it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, since the local field count passed up was 0, so this returns
        // false.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is cast to OneViewModel, which throws for any
        // other type. Every other id returns false without changes.
        if (1 == variableId) {
            setItem((OneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OneViewModel Item) {
        // Assigns the field only, without touching mDirtyFlags or requesting a rebind.
        this.item = Item;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags and writes nothing to the views. hasPendingBindings returns false
            // afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
