/*
 * Binds a card layout made of an icon, a title and two buttons. The static block maps four view
 * ids to slots 1–4 of an array. The two-argument constructor has ViewDataBinding fill that array
 * from the inflated view tree. The three-argument constructor gives slots 1–4 to
 * ButtonPanelBinding and keeps slot 0 as the card itself. Because the layout has no variables, the
 * dirty-flag methods only record whether a rebind is pending: invalidateAll sets a bit and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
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

public class ButtonCardAltBindingImpl extends ButtonPanelBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot numbers stored here must match the casts in the three-argument constructor, because
    // mapBindings places each view at the index given for its id. Slot 0 is kept free for the root
    // card.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.buttonCardIcon, 1);
    sViewsWithIds.put(AppResources.ViewIds.buttonCardTitle, 2);
    sViewsWithIds.put(AppResources.ViewIds.buttonCardSecondaryButton, 3);
    sViewsWithIds.put(AppResources.ViewIds.buttonCardFirstButton, 4);
  }

  @NonNull
  public final CardView cardView;

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x1
   * before the binding is used.
   */
  public long dirtyFlags = -1L;

  public ButtonCardAltBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ButtonCardAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (ImageView) bindings[1]
        , (Button) bindings[3]
        , (TextView) bindings[2]
        );
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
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
