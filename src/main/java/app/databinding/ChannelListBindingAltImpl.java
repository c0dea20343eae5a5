/*
 * Concrete binding for the channel list layout that ties the swipe-to-refresh widget to the view
 * model: the spinner follows the view model's loading LiveData, and a pull calls the view model's
 * reload. Three bits in mDirtyFlags record what changed (0x1 the loading value, 0x2 the view
 * model, 0x4 a full invalidation). Setters and observers set these bits under the object lock, and
 * executeBindings takes and clears them in one synchronized step before it touches any view. The
 * constructor maps the views, builds the refresh listener and invalidates, so the first pass
 * attaches the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.RefreshCallback;
import app.viewmodel.OneViewModel;

import com.taltavio.live.ten.sports.hd.AppResources;
import com.startapp.sdk.ads.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChannelListBindingAltImpl extends ChannelListBinding implements RefreshCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers index the array mapBindings returns; slot 0 is kept for the root view,
        // which is why nine ids need an array of 10.
        sViewsWithIds.put(AppResources.ViewIds.CONTAINER_LAYOUT, 1);
        sViewsWithIds.put(AppResources.ViewIds.CHANNEL_LIST, 2);
        sViewsWithIds.put(AppResources.ViewIds.CONTENT_LAYOUT, 3);
        sViewsWithIds.put(AppResources.ViewIds.HEADER_LAYOUT, 4);
        sViewsWithIds.put(AppResources.ViewIds.FOOTER_LAYOUT, 5);
        sViewsWithIds.put(AppResources.ViewIds.ERROR_LAYOUT, 6);
        sViewsWithIds.put(AppResources.ViewIds.AD_BANNER, 7);
        sViewsWithIds.put(AppResources.ViewIds.TITLE_TEXT, 8);
        sViewsWithIds.put(AppResources.ViewIds.PROGRESS_BAR, 9);
    }

    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    public ChannelListBindingAltImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // Example: the view with id CHANNEL_LIST lands in bindings[2] and is cast to RecyclerView
        // in the next constructor; changing a slot number above requires changing that cast too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ChannelListBindingAltImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // One local field, id 0, for the loading LiveData registered in executeBindings().
        super(bindingComponent, root, 1
                , (ProgressBar) bindings[9]
                , (ConstraintLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[8]
                , (RecyclerView) bindings[2]
                , (Banner) bindings[7]
                , (SwipeRefreshLayout) bindings[0]
                , (RelativeLayout) bindings[6]
        );
        // Clears the tag on the root view, then setRootTag ties the root to this binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        refreshListener = new RefreshCallback(this, 1);
        // Replaces the all-ones start value with 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only field id 0, the whole LiveData value, counts as a change; returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
        OneViewModel viewModel = this.viewModel;

        // Mask 0x7 covers all three bits, so any change re-reads the LiveData; with no view model
        // the value stays null and safeUnbox turns it into false, which stops the spinner.
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.Boolean viewModelLoadingGet = null;
            LiveData viewModelLoading = null;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Registering on every pass moves observation to the current view model's LiveData,
            // and passing null drops the earlier one.
            updateLiveDataRegistration(0, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGet = (java.lang.Boolean) viewModelLoading.getValue();
            }
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoadingGet);
        }
        // Only a full invalidation attaches the listener; a view model swap (0x2) or a loading
        // change (0x1) leaves it as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.refreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced; 0x4 alone still passes the
            // 0x7 mask, so every view is updated anyway.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (1 == variableId) {

            // Variable id 1 is the view model; a value of another type throws ClassCastException
            // at this cast.
            setViewModel((OneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 1 that setVariable accepts, then requests a rebind so the next pass
        // re-reads the loading value.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onRefresh(int sourceId) {
        // The source id is ignored; with no view model set, a pull calls nothing.
        OneViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.reload();
        }
    }
}
