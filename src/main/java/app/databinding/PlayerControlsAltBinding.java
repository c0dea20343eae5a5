/*
 * Maps the player control views into the superclass's fields so that player code can reach them by
 * name. No data is bound. Nine ids from the app's resources and media3's play-pause id fill slots
 * 1 to 10, and the constraint-layout root fills slot 0. The second constructor hands each slot to
 * the superclass in that class's parameter order. The dirty flag moves between 1 after
 * invalidateAll and 0 after executeBindings, under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavio.live.ten.sports.hd.AppResources.ViewIds;

/**
 * Binding for the player controls layout. It holds no binding expressions, so it only maps views
 * into fields and keeps a dirty flag.
 */
public class PlayerControlsAltBinding extends PlayerControlsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Keys are view IDs and values are slots in the bindings array. Slot 0 is the root and is
        // not listed.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.playerForwardButton, 1);
        viewsWithIds.put(ViewIds.playerElapsedTimeView, 2);
        viewsWithIds.put(ViewIds.playerSeekBar, 3);
        viewsWithIds.put(ViewIds.playerScrubberView, 4);
        viewsWithIds.put(ViewIds.playerShuffleButton, 5);
        // This id comes from media3's resources, not the app's, so the layout must give the
        // play-pause view that same id.
        viewsWithIds.put(androidx.media3.ui.R.id.exo_play_pause, 6);
        viewsWithIds.put(ViewIds.playerBufferView, 7);
        viewsWithIds.put(ViewIds.playerNextButton, 8);
        viewsWithIds.put(ViewIds.playerDurationView, 9);
        viewsWithIds.put(ViewIds.playerRepeatButton, 10);
    }

    /**
     * -1 sets every bit, so the binding reports pending work until executeBindings first runs.
     */
    public long dirtyFlags = -1;

    public PlayerControlsAltBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten entries in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public PlayerControlsAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Each cast must match
        // the type of the view registered at that slot.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.view.View) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (com.taltavio.live.ten.sports.hd.utils.playerUtils.SeekBarClass) bindings[3]
        );
        // controlsLayout is the slot 0 root passed above. Its tag is cleared before setRootTag
        // stores this binding on the root view.
        this.controlsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings next clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any value other than 0 counts as pending. 1 is enough because there is only one kind
            // of change.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable ID and ignores the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This only clears the flag. There are no expressions to evaluate, so the views keep
            // whatever the layout set.
            this.dirtyFlags = 0;
        }
    }
}
