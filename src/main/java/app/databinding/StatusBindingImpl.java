/*
 * Concrete binding for the status layout that only looks up views; it has no variables, observes
 * no fields, and its executeBindings writes nothing to any view. Construction maps fourteen slots
 * from the root, keeps the root as rootLayout, and calls invalidateAll. invalidateAll sets one
 * dirty bit, and executeBindings clears it. As a result, hasPendingBindings reports true from
 * construction until the first binding pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.taltavio.live.ten.sports.hd.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StatusBindingImpl extends StatusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Numbers index the array from mapBindings; slot 0 is the root, so thirteen ids need an
        // array of 14.
        sViewsWithIds.put(AppResources.ViewIds.ICON_PRIMARY, 1);
        sViewsWithIds.put(AppResources.ViewIds.FOOTER_TEXT, 2);
        sViewsWithIds.put(AppResources.ViewIds.PRIMARY_CARD, 3);
        sViewsWithIds.put(AppResources.ViewIds.LOADING_ANIMATION, 4);
        sViewsWithIds.put(AppResources.ViewIds.BODY_TEXT, 5);
        sViewsWithIds.put(AppResources.ViewIds.PRIMARY_BUTTON, 6);
        sViewsWithIds.put(AppResources.ViewIds.SECONDARY_ANIMATION, 7);
        sViewsWithIds.put(AppResources.ViewIds.SECONDARY_CARD, 8);
        sViewsWithIds.put(AppResources.ViewIds.ICON_SECONDARY, 9);
        sViewsWithIds.put(AppResources.ViewIds.STATUS_TITLE_TEXT, 10);
        sViewsWithIds.put(AppResources.ViewIds.SUBTITLE_TEXT, 11);
        sViewsWithIds.put(AppResources.ViewIds.CAPTION_TEXT, 12);
        sViewsWithIds.put(AppResources.ViewIds.SECONDARY_BUTTON, 13);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public StatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // Example: the view with id BODY_TEXT goes to bindings[5], which the next constructor
        // casts to TextView and passes as bodyText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public StatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Zero local fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[9]
                , (LottieAnimationView) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (Button) bindings[6]
                , (TextView) bindings[12]
                , (LottieAnimationView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (Button) bindings[13]
        );
        // The root is kept here because the base class has no field for it; its tag is cleared and
        // setRootTag ties the root to this binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated; the pass only clears the dirty bits so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit 0x1, replacing the all-ones start value, and schedules a pass
            // that only clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for every id and value without storing anything.
      return true;
    }

}
