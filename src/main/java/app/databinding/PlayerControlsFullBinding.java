/*
 * Concrete binding for the player controls layout. The static block maps ten control ids to slots
 * 1–10, mapBindings collects them from the root into an eleven-slot array, and the second
 * constructor casts each slot into the parent's fields. Slot 0, the root, becomes controlsLayout.
 * Construction ends by clearing the root's tag, registering the binding and marking it dirty.
 * executeBindings then just resets the flag, since no variables or observed fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavio.live.ten.sports.hd.AppResources;
import com.taltavio.live.ten.sports.hd.utils.playerUtils.SeekBarClass;

public class PlayerControlsFullBinding extends PlayerControlsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes=null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds=new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.playerForwardButton,1);
        sViewsWithIds.put(AppResources.ViewIds.playerElapsedTimeView,2);
        sViewsWithIds.put(AppResources.ViewIds.playerSeekBar,3);
        sViewsWithIds.put(AppResources.ViewIds.playerScrubberView,4);
        sViewsWithIds.put(AppResources.ViewIds.playerShuffleButton,5);
        // The play/pause id comes from the media3 UI library rather than AppResources. The
        // layout's button must carry that id to land in slot 6.
        sViewsWithIds.put(androidx.media3.ui.R.id.exo_play_pause,6);
        sViewsWithIds.put(AppResources.ViewIds.playerBufferView,7);
        sViewsWithIds.put(AppResources.ViewIds.playerNextButton,8);
        sViewsWithIds.put(AppResources.ViewIds.playerDurationView,9);
        sViewsWithIds.put(AppResources.ViewIds.playerRepeatButton,10);

    }
    public PlayerControlsFullBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // Eleven slots: indexes 1–10 from the table plus slot 0 for the root.
        this(bindingComponent,root,mapBindings(bindingComponent,root,11,
                includes,sViewsWithIds));
    }

    public PlayerControlsFullBinding(DataBindingComponent bindingComponent,View root,Object[] bindings) {
        // Slot 0, the root, becomes controlsLayout. Slot 6 is cast to ImageButton, and slots 4 and
        // 7 stay plain Views.
        super(bindingComponent,root,0,(TextView)bindings[9],(ConstraintLayout)bindings[0],
                (ImageButton)bindings[6],(ImageView)bindings[8],(View)bindings[7],(ImageView)bindings[1],
                (TextView)bindings[2],(View)bindings[4],(ImageView)bindings[5],(ImageView)bindings[10],
                (SeekBarClass)bindings[3]);
        this.dirtyFlags=-1L;
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root so
        // a later bind call can find it.
        this.controlsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags=1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags=0L;
        }
    }
}
