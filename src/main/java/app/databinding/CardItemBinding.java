/*
 * Binds a card layout to typed view fields. mapBindings fills a six-slot array from the root using
 * the id table in the static block. The array-based constructor casts slots 1–5 into the
 * FooterBinding fields and stores slot 0 as cardView. The binding starts dirty with a rebind
 * queued. It declares no variables and observes no fields, so executeBindings only resets
 * dirtyFlags to zero.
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

public class CardItemBinding extends FooterBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes=null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cardView;
    /**
     * Set to -1 in the constructor, to 1 by invalidateAll and to 0 by executeBindings. All of
     * these run under the instance lock.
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
    public CardItemBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // The array length 6 covers slots 0–5. Slot 0 is the only one no id in the table claims.
        this(bindingComponent,root,mapBindings(bindingComponent,root,6,
                includes,sViewsWithIds));
    }

    public CardItemBinding(DataBindingComponent bindingComponent,View root,Object[] bindings) {
        // The local field count of 0 means the library tracks no observable fields, which matches
        // onFieldChange returning false.
        super(bindingComponent,root,0,(ImageView)bindings[1],(Button)bindings[5],(TextView)bindings[2],
                (TextView)bindings[3],(Button)bindings[4]);
        this.dirtyFlags=-1L;
        this.cardView=(CardView)bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Taken under the same lock as the writes, so a caller never sees a half-updated flag.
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
