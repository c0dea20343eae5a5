/*
 * Connects the event card views to EventCardBinding. The id table assigns the secondary card,
 * icon, subtitle and title to slots 1–4 of the array that mapBindings fills, and slot 0 holds the
 * root card. The constructor casts each slot and hands them to the base class. The event variable,
 * id 2 in setVariable, is simply stored through setEvent. invalidateAll, executeBindings and
 * hasPendingBindings share dirtyFlags under a lock to track whether a rebind is pending.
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

public class EventCardBindingImpl extends EventCardBinding {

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

  public EventCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 5 covers index 0 for the root plus the four ids registered in the static
    // block. A larger id table would need a larger count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public EventCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (CardView) bindings[1]
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
    // The tag is reset on the root card before setRootTag records this binding on the root view,
    // so later bind calls on that view can find it.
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
        boolean variableSet = true;
        // 2 is the binding id of the event variable
        if (2 == variableId) {
            // The cast throws ClassCastException if a non-Event object arrives under id 2. A null
            // value passes through and clears the event.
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
            // Runs on every invalidateAll call. The value 0x2 is non-zero, so hasPendingBindings
            // stays true until executeBindings resets it.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
