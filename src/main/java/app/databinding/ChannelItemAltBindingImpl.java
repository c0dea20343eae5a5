/*
 * Binds the channel item layout: it finds five views in an inflated tree, passes them to
 * ChannelItemBinding and tracks pending work in mDirtyFlags. The constructor maps the views,
 * clears the root's tag, attaches itself to the root and calls invalidateAll, which sets the flags
 * and schedules a rebind. executeBindings then only clears the flags and writes nothing to the
 * views. A channel passed through setVariable or setChannel is kept in the inherited field for
 * getChannel.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.taltavio.live.ten.sports.hd.AppResources.ViewIds;
import com.taltavio.live.ten.sports.hd.models.Channel;

public class ChannelItemAltBindingImpl extends ChannelItemBinding  {

    @Nullable
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets a fixed slot in the bindings array, from 1 to 4. Slot 0 is not listed
        // because the root view is found by its binding tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.logoCard, 1);
        sViewsWithIds.put(ViewIds.channelLogoImage, 2);
        sViewsWithIds.put(ViewIds.channelTitleText, 3);
        sViewsWithIds.put(ViewIds.subtitleText, 4);
    }

    public long mDirtyFlags = -1L;
    public ChannelItemAltBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots, one more than the four ids in sViewsWithIds, so that slot 0 can hold
        // the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ChannelItemAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false. Slots are cast in the superclass parameter order, not in slot order:
        // ViewIds.channelTitleText maps to slot 3, which becomes titleText, and slot 0, the root,
        // becomes posterCard.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[3]
            , (CardView) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            );
        // posterCard is the root, so this clears the tag that mapBindings read to place it in slot
        // 0.
        this.posterCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this, the same monitor that invalidateAll and executeBindings hold while
        // writing mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to bit 0x2, not 0x1. hasPendingBindings stays true until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 2 is the channel variable
        if (2 == variableId) {
            setChannel((Channel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannel(@Nullable Channel Channel) {
        this.channel = Channel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
