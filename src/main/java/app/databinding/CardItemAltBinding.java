/*
 * Builds the view binding for a card layout. A static table maps five view ids to slots 1–5, and
 * mapBindings walks the root view to fill a six-slot array. The second constructor casts those
 * slots into the FooterBinding fields and keeps slot 0 as the card itself. After construction the
 * binding is marked dirty and a rebind is requested. executeBindings later only clears the dirty
 * flag, because the binding has no variables or observed fields to apply.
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

public class CardItemAltBinding extends FooterBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes=null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cardView;
    /**
     * Nonzero while a rebind is pending. Every read and write below holds this object's lock.
     */
    public long dirtyFlags;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds=new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.cardIcon,1);
        sViewsWithIds.put(AppResources.ViewIds.cardTitle,2);
        sViewsWithIds.put(AppResources.ViewIds.cardSubtitle,3);
        sViewsWithIds.put(AppResources.ViewIds.cardSecondaryButton,4);
        sViewsWithIds.put(AppResources.ViewIds.cardPrimaryButton,5);

    }
    public CardItemAltBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // Six slots, because the highest index in sViewsWithIds is 5, plus slot 0 for the root.
        this(bindingComponent,root,mapBindings(bindingComponent,root,6,
                includes,sViewsWithIds));
    }

    public CardItemAltBinding(DataBindingComponent bindingComponent,View root,Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in index order. For example, slot
        // 5 (the primary button) is passed before slot 2 (the title).
        super(bindingComponent,root,0,(ImageView)bindings[1],(Button)bindings[5],(TextView)bindings[2],
                (TextView)bindings[3],(Button)bindings[4]);
        this.dirtyFlags=-1L;
        this.cardView=(CardView)bindings[0];
        // The tag is only needed while mapBindings places the root in slot 0, so it is cleared
        // afterwards.
        this.cardView.setTag(null);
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
