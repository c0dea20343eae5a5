// Stand-in for the Cast framework's CastButtonFactory (a Cast device is not available here): the
// menu item starts a session on the stand-in device when tapped.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item == null) throw new IllegalArgumentException("menu has no item " + menuResourceId);
        // A tap starts a session straight away, with no device chooser as in the framework.
        item.setOnMenuItemClickListener(i -> {
            CastContext.getSharedInstance(context).getSessionManager().startSession();
            return true;
        });
        return item;
    }
}
