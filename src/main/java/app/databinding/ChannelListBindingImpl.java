/*
 * Binds the channel list layout's swipe-to-refresh view to the view model. Its refreshing state
 * mirrors the boolean in the view model's loading LiveData, and pulling down calls reload on that
 * view model. Changes are recorded as bits in mDirtyFlags: 0x1 when the LiveData changes, 0x2 when
 * the view model is set, and 0x4 on invalidation. executeBindings snapshots and resets these bits
 * under the lock and updates the view from them. The constructor casts the mapped views, creates
 * the refresh listener, and invalidates so that the first pass wires everything up.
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

public class ChannelListBindingImpl extends ChannelListBinding implements RefreshCallback.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each number is the index mapBindings uses for that id; index 0 is the root, hence the array
    // size of 10 below.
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
  /**
   * Created once in the constructor and attached to refreshLayout only on a pass that sees bit
   * 0x4.
   */
  @Nullable
  public final SwipeRefreshLayout.OnRefreshListener refreshListener;

  public ChannelListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root) {
    // Example: the view with id PROGRESS_BAR maps to bindings[9], which the next constructor casts
    // to ProgressBar as the first view argument.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ChannelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
    // One local field, id 0: the loading LiveData observed in executeBindings().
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
    // The root is bindings[0], the refresh layout; its tag is cleared before setRootTag stores
    // this binding on the root.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // listeners
    refreshListener = new RefreshCallback(this, 1);
    // Runs after the field initializer, so mDirtyFlags goes from all ones to 0x4 before any pass
    // executes.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is tracked; any other id returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // Field id 0 stands for the whole LiveData value; true marks bit 0x1 and lets the base class
    // request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
    OneViewModel viewModel = this.viewModel;

    // Example: after setViewModel the flags hold 0x2, the mask matches, and the new view model's
    // loading value is read; a null Boolean unboxes to false.
    if ((dirtyFlags & 0x7L) != 0) {
      java.lang.Boolean viewModelLoadingGet = null;
      LiveData viewModelLoading = null;
      // With no view model, viewModelLoading stays null and is still passed to updateLiveDataRegistration.
      if (viewModel != null) {
        viewModelLoading = viewModel.getLoading();
      }
      updateLiveDataRegistration(0, viewModelLoading);
      if (viewModelLoading != null) {
        viewModelLoadingGet = (java.lang.Boolean) viewModelLoading.getValue();
      }
      androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoadingGet);
    }
    // Bit 0x4 is set only by invalidateAll, so the listener is attached on the first pass and
    // again after each full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {
      this.refreshLayout.setOnRefreshListener(this.refreshListener);
    }
    // Uses the same 0x7 test as the read above, so the unboxed value is always computed before it
    // is applied.
    if ((dirtyFlags & 0x7L) != 0) {
      this.refreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with 0x4; since 0x4 is inside the 0x7 mask, the next pass
        // still refreshes both the listener and the spinner.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1, the view model, is accepted; other ids return false and store nothing.
    if (1 == variableId) {

      setViewModel((OneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setViewModel(@Nullable OneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies on the same id 1 before requesting a rebind, which re-registers on the new
        // loading LiveData.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onRefresh(int sourceId) {
        // Reads the field once; when it is null the refresh is ignored, and the source id is never
        // used.
        OneViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.reload();
        }
    }
}
