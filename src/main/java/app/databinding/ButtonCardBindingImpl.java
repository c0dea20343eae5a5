/*
 * Holds the views of a card with an icon, a title and two buttons. The static id table tells
 * ViewDataBinding.mapBindings where to put each view in a five-slot array. The three-argument
 * constructor casts those slots into the ButtonPanelBinding fields and keeps slot 0 as the root
 * CardView. No variables are declared, so binding work comes down to a pending-flag cycle:
 * invalidateAll marks the binding dirty and asks for a rebind, executeBindings resets the flag,
 * and hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavio.live.ten.sports.hd.AppResources;

public class ButtonCardBindingImpl extends ButtonPanelBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.buttonCardIcon, 1);
    sViewsWithIds.put(AppResources.ViewIds.buttonCardTitle, 2);
    sViewsWithIds.put(AppResources.ViewIds.buttonCardSecondaryButton, 3);
    sViewsWithIds.put(AppResources.ViewIds.buttonCardFirstButton, 4);
  }

  @NonNull
  public final CardView cardView;

  public long dirtyFlags = -1L;

  public ButtonCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count: index 0 for the root card plus the four ids registered in the static
    // block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ButtonCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: bindings[4] becomes firstButton, [1] becomes
    // iconView, [3] becomes secondButton and [2] becomes titleText.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (ImageView) bindings[1]
        , (Button) bindings[3]
        , (TextView) bindings[2]
        );
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, so the requested rebind never sees an unset view.
    // It also leaves dirtyFlags at 0x1, so hasPendingBindings is true until executeBindings runs.
    invalidateAll();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int bindingId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variables
        return true;
    }

    /**
   * Executes pending bindings.
   */
    @Override
  public void executeBindings() {
    // The lock guards the 64-bit flag, because a plain long write is not guaranteed to be atomic
    // across threads.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
