/*
 * Concrete binding for the dialog buttons layout. It finds the root card and the four id-bearing
 * views, passes them to the parent class, and tracks with one dirty flag whether a rebind is
 * pending. The constructor maps the view tree, clears the card's tag, stores this binding on the
 * root and marks everything dirty, which requests a rebind. executeBindings then only clears the
 * flag, because nothing is bound.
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

public class DialogButtonsBindingImpl extends DialogButtonsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.dialog_negative_label, 1);
        viewsWithIds.put(ViewIds.dialog_positive_label, 2);
        viewsWithIds.put(ViewIds.dialog_positive_button, 3);
        viewsWithIds.put(ViewIds.dialog_negative_button, 4);
    }

    @NonNull
    public final CardView cardView;

    /**
     * Starts at -1, so a binding counts as pending even before the constructor calls
     * invalidateAll, which sets it to 1. executeBindings resets it to 0, and every access holds
     * the lock on this.
     */
    public long dirtyFlags = -1;

    public DialogButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public DialogButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow viewsWithIds. For example, the positive label id sits in slot 2 and goes to
        // positiveLabel, the negative label sits in slot 1, and the buttons sit in slots 3 and 4.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag on the root card once mapBindings has read it; setRootTag then stores
        // this binding on the root view.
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
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The rebind request is made after the lock is released, so the lock is not held while
        // scheduling.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so a field
        // change never triggers a rebind.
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
            this.dirtyFlags = 0;
        }
    }

}
