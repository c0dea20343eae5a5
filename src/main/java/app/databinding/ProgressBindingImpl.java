/*
 * Connects the progress layout's views to ProgressBinding. The id table puts the container, image,
 * progress bar and title at slots 1–4 of the five-slot array that mapBindings fills. The
 * constructor casts each slot into the base fields and keeps slot 0, a ConstraintLayout, as
 * rootLayout. No variables are declared, so binding is only a pending-flag cycle guarded by a lock
 * on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavio.live.ten.sports.hd.AppResources;

public class ProgressBindingImpl extends ProgressBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.progressContainer, 1);
    sViewsWithIds.put(AppResources.ViewIds.progressImage, 2);
    sViewsWithIds.put(AppResources.ViewIds.progressBar, 3);
    sViewsWithIds.put(AppResources.ViewIds.progressTitle, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public ProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count: the root at index 0 plus the four ids in the static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the base signature's order: 2 (image), 3 (progress bar), 1 (container), 4
    // (title).
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ProgressBar) bindings[3]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[4]
        );
    // Slot 0 is the root view, and the cast assumes the layout's root is a ConstraintLayout.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called after every field is set. It sets dirtyFlags to 0x1, so hasPendingBindings is true
    // until executeBindings clears it to 0.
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
        // The lock keeps this write from interleaving with the read in hasPendingBindings, because
        // a plain long write is not guaranteed to be atomic.
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
