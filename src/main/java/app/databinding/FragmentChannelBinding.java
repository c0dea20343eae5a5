/*
 * Data binding for the channel list layout. The static table maps four view ids to slots 1 to 4 of
 * the array that mapBindings fills, slot 0 is the root, and the second constructor casts those
 * slots into the superclass fields. With no expressions, the dirty flag only records whether
 * executeBindings has run since the last invalidateAll. setVariable accepts only variable id 1,
 * the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltavio.live.ten.sports.hd.AppResources.ViewIds;

import app.viewmodel.OneViewModel;

/**
 * Concrete fragment_channel binding. It has no expressions, so it maps views and stores the view
 * model.
 */
public class FragmentChannelBinding extends ListLoadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.loading_bar, 1);
        viewsWithIds.put(ViewIds.empty_text, 2);
        viewsWithIds.put(ViewIds.refresh_icon, 3);
        viewsWithIds.put(ViewIds.item_list, 4);
    }

    /**
     * The flag starts non-zero, so the binding counts as pending until executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public FragmentChannelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four listed ids. The count must grow if a view is added
        // to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public FragmentChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[4]
                , (ConstraintLayout) bindings[0]
        );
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the only variable this layout takes. Any other id returns false, so the caller
        // can tell the variable was not set.
        if (1 == variableId) {
            setViewModel((OneViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
