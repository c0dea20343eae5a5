/*
 * Concrete binding for the list layout. A static table puts five view ids in slots 1–5,
 * mapBindings fills a six-slot array from the root, and the array-based constructor casts the
 * slots into the RecyclerListBinding fields. It keeps slot 0 as rootLayout. The binding starts
 * dirty with a rebind queued. executeBindings only clears the flag that hasPendingBindings
 * reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltavio.live.ten.sports.hd.AppResources;

public class RecyclerListItemBinding extends RecyclerListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes=null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout from slot 0, kept here because the parent has no field for it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds=new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.recyclerBackgroundView,1);
        sViewsWithIds.put(AppResources.ViewIds.recyclerSubtitleView,2);
        sViewsWithIds.put(AppResources.ViewIds.recyclerTitleView,3);
        sViewsWithIds.put(AppResources.ViewIds.recyclerDividerView,4);
        sViewsWithIds.put(AppResources.ViewIds.recyclerListView,5);

    }
    public RecyclerListItemBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // Six slots: the highest table index, 5, plus slot 0 for the root.
        this(bindingComponent,root,mapBindings(bindingComponent,root,6,
                includes,sViewsWithIds));
    }

    public RecyclerListItemBinding(DataBindingComponent bindingComponent,View root,Object[] bindings) {
        // The RecyclerView (slot 5) is the second argument, and the title (slot 3) is passed
        // before the subtitle (slot 2).
        super(bindingComponent,root,0,(ImageView)bindings[1],(RecyclerView)bindings[5],(TextView)bindings[3],
                (TextView)bindings[2],(View)bindings[4]);
        this.dirtyFlags=-1L;
        this.rootLayout=(ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules a rebind.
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
        // Reports success for any id and value without storing either.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags=0L;
        }
    }
}
