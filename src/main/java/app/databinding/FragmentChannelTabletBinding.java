/*
 * Adds nothing of its own. The tablet layout reuses the phone binding's view table and casts, so
 * both layouts must keep the same ids and view types.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout-sw600dp/fragment_channel, which holds the same views as the phone layout.
 */
public class FragmentChannelTabletBinding extends FragmentChannelBinding {
    public FragmentChannelTabletBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
