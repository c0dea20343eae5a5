/*
 * Maps a card layout's views into fields without binding any data. The table sends the image and
 * text ids to slots 1 and 2, and the root card lands in slot 0. hasPendingBindings, invalidateAll
 * and executeBindings only set and clear one dirty flag under the object's lock, so a rebind
 * request does no view work. setVariable returns true for any id and stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavio.live.ten.sports.hd.AppResources.ViewIds;

/**
 * Card item binding with no expressions. The CardView root is kept here as cardView, and slots 1
 * and 2 go to the superclass.
 */
public class LabelBindingImpl extends LabelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.label_image, 1);
        viewsWithIds.put(ViewIds.label_text, 2);
    }

    @NonNull
    public final CardView cardView;

    /**
     * The flag is non-zero until the first executeBindings, so a new binding reports pending work.
     */
    public long dirtyFlags = -1;

    public LabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two IDs in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public LabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The image and text casts must match the views at slots 1 and 2, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // The root's plain tag is cleared once mapping is done. setRootTag then stores this
        // binding on the root.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Setting 1 marks the binding dirty again. requestRebind then schedules executeBindings,
        // which resets the flag to 0.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (local field count 0), so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
