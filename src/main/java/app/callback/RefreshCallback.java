/*
 * Lets one listener serve several refresh layouts: each gets its own RefreshCallback with a source
 * id, and onRefresh passes that id on so the listener can tell them apart.
 */
package app.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Hands a SwipeRefreshLayout refresh on to a binding, with the id of the source that asked.
 */
public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
  final Listener mListener;
  final int mSourceId;

  public RefreshCallback(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onRefresh() {
    mListener.onRefresh(mSourceId);
  }

  public interface Listener {
    void onRefresh(int sourceId);
  }
}
