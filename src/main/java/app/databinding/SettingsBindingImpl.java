/*
 * Concrete settings binding. It turns the inflated settings_screen hierarchy into a twenty-entry
 * view array: slots 1 to 19 go to the base constructor, and slot 0 is kept locally as outerLayout.
 * After wiring the views, the constructor calls invalidateAll to set the dirty flag and request a
 * rebind. executeBindings only clears that flag, and hasPendingBindings reads it under the same
 * lock. No variable exists, so no view content comes from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavio.live.ten.sports.hd.AppResources;

public class SettingsBindingImpl extends SettingsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids and their index in the bindings array
    static {
        // Slot 0 is missing from this map on purpose of the array layout: the constructor reads it
        // as outerLayout, and the map covers slots 1 through 19.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.settings_root_layout, 1);
        sViewsWithIds.put(AppResources.ViewIds.icon_one, 2);
        sViewsWithIds.put(AppResources.ViewIds.caption_text, 3);
        sViewsWithIds.put(AppResources.ViewIds.card_one, 4);
        sViewsWithIds.put(AppResources.ViewIds.icon_two, 5);
        sViewsWithIds.put(AppResources.ViewIds.toggle_switch, 6);
        sViewsWithIds.put(AppResources.ViewIds.card_three, 7);
        sViewsWithIds.put(AppResources.ViewIds.row_two, 8);
        sViewsWithIds.put(AppResources.ViewIds.icon_three, 9);
        sViewsWithIds.put(AppResources.ViewIds.top_card, 10);
        sViewsWithIds.put(AppResources.ViewIds.panel_layout, 11);
        sViewsWithIds.put(AppResources.ViewIds.icon_four, 12);
        sViewsWithIds.put(AppResources.ViewIds.card_four, 13);
        sViewsWithIds.put(AppResources.ViewIds.row_three, 14);
        sViewsWithIds.put(AppResources.ViewIds.icon_five, 15);
        sViewsWithIds.put(AppResources.ViewIds.card_two, 16);
        sViewsWithIds.put(AppResources.ViewIds.row_one, 17);
        sViewsWithIds.put(AppResources.ViewIds.icon_six, 18);
        sViewsWithIds.put(AppResources.ViewIds.guideline, 19);
    }

    /**
     * Holds slot 0 of the bindings array, which no base-class field receives.
     */
    @NonNull
    public final ConstraintLayout outerLayout;

    /**
     * Initially -1, every bit set. The constructor's call to invalidateAll changes it to 0x1.
     */
    public long mDirtyFlags = -1;

    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size passed to mapBindings is 20, so indexes 0 to 19 are valid, matching the
        // highest mapped slot of 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast into the base constructor's parameter order. For example, panel_layout in
        // slot 11 becomes panelLayout, the second view argument. A view of the wrong type in a
        // slot throws at its cast.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (RelativeLayout) bindings[11]
            , (CardView) bindings[10]
            , (Guideline) bindings[19]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[15]
            , (ImageView) bindings[18]
            , (SwitchCompat) bindings[6]
            , (CardView) bindings[4]
            , (CardView) bindings[16]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[8]
            , (CardView) bindings[7]
            , (RelativeLayout) bindings[14]
            , (CardView) bindings[13]
            , (TextView) bindings[3]
            );
        // Set after the base constructor returns, since that constructor has no parameter for this
        // view.
        this.outerLayout = (ConstraintLayout) bindings[0];
        // The tag on outerLayout is cleared before setRootTag stores this binding on the root.
        this.outerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag value means a rebind is pending. The read shares the lock used by
            // the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag this class uses. requestRebind runs after the synchronized
            // block ends.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, yet the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Resets the flags without writing to any view. hasPendingBindings is then false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
