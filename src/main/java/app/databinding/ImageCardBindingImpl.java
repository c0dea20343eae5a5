/*
 * Concrete binding for the image card layout. The root card and the three id-bearing views are
 * located by mapBindings and handed to the parent constructor. A single dirty flag records whether
 * a rebind is pending: the constructor sets it and requests a rebind, and executeBindings only
 * clears it, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavio.live.ten.sports.hd.AppResources.ViewIds;

public class ImageCardBindingImpl extends ImageCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 3 hold the id-bearing views. Slot 0 is the root card, giving four slots in
        // total.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.card_thumbnail_image, 1);
        viewsWithIds.put(ViewIds.card_title_text, 2);
        viewsWithIds.put(ViewIds.card_description_text, 3);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1, and 0 after executeBindings. It is
     * read and written only under the lock on this.
     */
    public long dirtyFlags = -1;

    public ImageCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public ImageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes cardContainer. Slot 3 (description id) goes to
        // descriptionText, slot 2 to titleText, and slot 1 to thumbnailImage.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        // The root card is also cardContainer, so clearing its tag here clears the root's tag
        // before setRootTag stores this binding on it.
        this.cardContainer.setTag(null);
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
        // The rebind request is issued after leaving the lock.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
