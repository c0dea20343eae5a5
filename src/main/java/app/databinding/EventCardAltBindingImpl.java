/*
 * Binds the event card layout to EventCardBinding. The two-argument constructor has the library
 * gather the root card and four views by id into a five-slot array. The three-argument constructor
 * passes those views to the base class in its own parameter order. An Event can arrive through
 * setVariable with id 2 or directly through setEvent, and either way it is only stored in the
 * event field. The dirty-flag methods record whether a rebind is pending, using bit 0x2 rather
 * than 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavio.live.ten.sports.hd.AppResources;
import com.taltavio.live.ten.sports.hd.models.Event;

public class EventCardAltBindingImpl extends EventCardBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.eventCardSecondary, 1);
    sViewsWithIds.put(AppResources.ViewIds.eventCardIcon, 2);
    sViewsWithIds.put(AppResources.ViewIds.eventCardSubtitle, 3);
    sViewsWithIds.put(AppResources.ViewIds.eventCardTitle, 4);
  }

  public long dirtyFlags = -1L;

  public EventCardAltBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public EventCardAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (title) is passed before slot 2 (icon) because the base constructor takes titleText
    // ahead of iconView and subtitleText.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (CardView) bindings[1]
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
    // cardPrimary is slot 0, the root of the layout.
    this.cardPrimary.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int bindingId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Starts true and becomes false only for ids other than 2, telling the caller the id is
        // not one this layout declares.
        boolean variableSet = true;
        // 2 is the binding id of the event variable
        if (2 == variableId) {
            setEvent((Event) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
  public void setEvent(@Nullable Event eventValue) {
    this.event = eventValue;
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
            // Any non-zero value makes hasPendingBindings return true. After construction it is
            // 0x2 until executeBindings resets it to 0.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
