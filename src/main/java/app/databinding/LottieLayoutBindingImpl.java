/*
 * Fills LottieLayoutBinding from the inflated lottie layout. The static block registers six view
 * ids at slots 1–6. mapBindings collects those views plus the root into a seven-slot array. The
 * constructor casts each slot into the base fields and keeps slot 0 as outerLayout. No variables
 * exist, so the remaining methods only maintain the pending-rebind flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it under the same
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.taltavio.live.ten.sports.hd.AppResources;

public class LottieLayoutBindingImpl extends LottieLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.lottieRootLayout, 1);
    sViewsWithIds.put(AppResources.ViewIds.lottieAnimationBottom, 2);
    sViewsWithIds.put(AppResources.ViewIds.lottieTitleText, 3);
    sViewsWithIds.put(AppResources.ViewIds.lottieActionButton, 4);
    sViewsWithIds.put(AppResources.ViewIds.lottieSubtitleText, 5);
    sViewsWithIds.put(AppResources.ViewIds.lottieAnimationTop, 6);
  }

  @NonNull
  public final ConstraintLayout outerLayout;

  public long dirtyFlags = -1L;

  public LottieLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count: index 0 for the root plus the six ids in the static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public LottieLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base signature's order: 6 (top animation), 1 (inner layout), 2
    // (bottom animation), 3 (title), 4 (button), 5 (subtitle).
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[6]
        , (ConstraintLayout) bindings[1]
        , (LottieAnimationView) bindings[2]
        , (TextView) bindings[3]
        , (Button) bindings[4]
        , (TextView) bindings[5]
        );
    // Slot 0 is the outer ConstraintLayout at the root, distinct from the inherited rootLayout
    // taken from slot 1.
    this.outerLayout = (ConstraintLayout) bindings[0];
    this.outerLayout.setTag(null);
    setRootTag(root);
    // Called last, once every field is set. It leaves dirtyFlags at 0x1, so hasPendingBindings
    // reports true until executeBindings runs.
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
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
