/*
 * Concrete binding for the native ad layout. mapBindings fills nine slots from the view tree (the
 * root plus eight id-bearing views), and the constructor casts them to their view types before
 * handing them to the parent. A single dirty flag marks a pending rebind: the constructor sets it
 * and requests a rebind, and executeBindings only clears it, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavio.live.ten.sports.hd.AppResources.ViewIds;

public class NativeAdBindingImpl extends NativeAdBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 8 hold the views with ids, and slot 0 is the root container, which is why
        // mapBindings is asked for nine slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.ad_media_view, 1);
        viewsWithIds.put(ViewIds.ad_sponsor_text, 2);
        viewsWithIds.put(ViewIds.ad_social_text, 3);
        viewsWithIds.put(ViewIds.ad_actions_layout, 4);
        viewsWithIds.put(ViewIds.ad_icon_view, 5);
        viewsWithIds.put(ViewIds.ad_body_text, 6);
        viewsWithIds.put(ViewIds.ad_title_text, 7);
        viewsWithIds.put(ViewIds.ad_cta_button, 8);
    }

    /**
     * -1 before the constructor's invalidateAll sets it to 1, and 0 once executeBindings has run.
     * It is guarded by the lock on this.
     */
    public long dirtyFlags = -1;

    public NativeAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public NativeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot. For example, slot 1 holds the main media id and becomes
        // mediaView, slot 5 holds the icon id and becomes iconView, and slot 0, the root, becomes
        // containerLayout.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[7]
                , (android.widget.Button) bindings[8]
                , (com.facebook.ads.MediaView) bindings[1]
                , (com.facebook.ads.MediaView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // containerLayout is the root, so its tag is cleared before setRootTag stores this binding
        // on it.
        this.containerLayout.setTag(null);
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
        // The rebind request is made outside the lock.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only marks the binding as up to date; no view is changed.
            this.dirtyFlags = 0;
        }
    }

}
