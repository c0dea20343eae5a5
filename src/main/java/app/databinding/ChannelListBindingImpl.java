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

import j.o0_2;
import j.q0_2;

/**
 * Binds the loading flag of the view model to the swipe refresh indicator and sends
 * pull-to-refresh to reload.
 */
public class ChannelListBindingImpl extends ChannelListBinding implements RefreshCallback.Listener {

  @q0_2
  public static final ViewDataBinding.i_2 sIncludes = null;

  @q0_2
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each value is the view's index in the bindings array. Index 0 is the root
    // SwipeRefreshLayout, which has no entry here.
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
  @q0_2
  public final SwipeRefreshLayout.OnRefreshListener refreshListener;

  public ChannelListBindingImpl(@q0_2 androidx.databinding.l_2 bindingComponent,
                                @o0_2 View root) {
    // 10 slots: the root plus the nine ids above.
    this(bindingComponent, root, ViewDataBinding.f0(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ChannelListBindingImpl(androidx.databinding.l_2 bindingComponent, View root,
                                Object[] bindings) {
    // One local field, id 0: the loading LiveData observed in p().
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
    this.refreshLayout.setTag(null);
    K0(root);
    // listeners
    refreshListener = new RefreshCallback(this, 1);
    a0();
  }

  @Override
  public boolean h0(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.l0_2<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(androidx.lifecycle.l0_2<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // Only field id 0 marks loading as changed; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void p() {
    // Flags are read and cleared under the lock. A change that arrives during this pass sets a bit
    // for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
    OneViewModel viewModel = this.viewModel;

    // 0x7 covers loading changed (0x1), view model changed (0x2) and full rebind (0x4). Any of
    // these recomputes the refreshing state.
    if ((dirtyFlags & 0x7L) != 0) {
      java.lang.Boolean viewModelLoadingGet = null;
      LiveData viewModelLoading = null;
      // With no view model, viewModelLoading stays null and is still passed to m1.
      if (viewModel != null) {
        viewModelLoading = viewModel.getLoading();
      }
      m1(0, viewModelLoading);
      if (viewModelLoading != null) {
        viewModelLoadingGet = (java.lang.Boolean) viewModelLoading.f();
      }
      androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = ViewDataBinding.G0(viewModelLoadingGet);
    }
    // The listener is installed only on a full rebind.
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
  public void a0() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    x0();
  }

  @Override
  public boolean Y() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean j1(int variableId, @q0_2 Object variable)  {
    boolean variableSet = true;
    // Id 1 is the view model. Any other id returns false and changes nothing.
    if (1 == variableId) {

      setViewModel((OneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setViewModel(@q0_2 OneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass fetch getLoading from the new model.
            mDirtyFlags |= 0x2L;
        }
        e(1);
        super.x0();
    }

    @Override
    public final void onRefresh(int sourceId) {
        OneViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.reload();
        }
    }
}
