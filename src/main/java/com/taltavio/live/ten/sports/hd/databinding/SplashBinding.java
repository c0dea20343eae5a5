/*
 * Holds the splash screen's four views as final fields filled from the array that mapBindings
 * builds. The root is at slot 0, followed by the progress bar, the retry layout and the button
 * from the id table. With no variables, the dirty flag is the only state: invalidateAll sets it
 * and executeBindings clears it, under the object's lock.
 */
package com.taltavio.live.ten.sports.hd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavio.live.ten.sports.hd.R;

/**
 * Binding for activity_splash, made by DataBinderMapperImpl from the root tag
 * "layout/activity_splash_0". No variables or expressions: it only resolves the splash views.
 */
public class SplashBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.noInternetLayout, 2);
        sViewsWithIds.put(R.id.retryButton, 3);
    }

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout noInternetLayout;

    @NonNull
    public final Button retryButton;

    /**
     * The flag starts at 0, but the constructor's invalidateAll sets it to 1, so a new binding
     * still reports pending work.
     */
    public long dirtyFlags;

    public SplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids. The null includes means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type in activity_splash, or construction throws
        // ClassCastException.
        this.rootLayout = (FrameLayout) bindings[0];
        this.progressBar = (ProgressBar) bindings[1];
        this.noInternetLayout = (LinearLayout) bindings[2];
        this.retryButton = (Button) bindings[3];
        this.rootLayout.setTag(null);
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ignores the value and claims every variable id, since the layout declares none.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
