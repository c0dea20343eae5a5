/*
 * Concrete binding for the thumbnail item layout. mapBindings fills three slots (the root plus the
 * image and label found by id), and the constructor hands them to the parent. A single dirty flag
 * marks a pending rebind: the constructor sets it and requests a rebind, and executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavio.live.ten.sports.hd.AppResources.ViewIds;

public class ThumbItemBindingImpl extends ThumbItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // The image goes to slot 1 and the label to slot 2. Slot 0 is the root, so three slots are
        // mapped.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.thumb_image, 1);
        viewsWithIds.put(ViewIds.thumb_label_text, 2);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1, and 0 after executeBindings. It is
     * only touched under the lock on this.
     */
    public long dirtyFlags = -1;

    public ThumbItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ThumbItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (image id) becomes thumbnailImage, slot 2 (label id) becomes labelText, and slot
        // 0, the root, becomes rootLayout.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // rootLayout is the root, so its tag is cleared before setRootTag stores this binding
        // there.
        this.rootLayout.setTag(null);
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
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
