/*
 * Concrete binding for a native ad layout. The static block assigns fourteen ad subviews to slots
 * 1–14, and mapBindings fills a fifteen-slot array from the root. The second constructor casts
 * every slot into the NativeAdItemBinding fields, with slot 0, the root, becoming textContainer.
 * It then clears the root's tag, registers this binding on the root and marks everything dirty. No
 * variables or observed fields exist, so executeBindings only resets the dirty flag that
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavio.live.ten.sports.hd.AppResources;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdDetailBinding extends NativeAdItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes=null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds=new SparseIntArray();
        // Slots 1–14 name the ad's subviews. Slot 0 is left for the root, which the constructor
        // treats as the text container.
        sViewsWithIds.put(AppResources.ViewIds.nativeContainerLayout,1);
        sViewsWithIds.put(AppResources.ViewIds.nativeAdView,2);
        sViewsWithIds.put(AppResources.ViewIds.nativeFooterLayout,3);
        sViewsWithIds.put(AppResources.ViewIds.nativeIconView,4);
        sViewsWithIds.put(AppResources.ViewIds.nativeMediaLayout,5);
        sViewsWithIds.put(AppResources.ViewIds.nativeBodyLayout,6);
        sViewsWithIds.put(AppResources.ViewIds.nativeBodyView,7);
        sViewsWithIds.put(AppResources.ViewIds.nativeAdvertiserContainer,8);
        sViewsWithIds.put(AppResources.ViewIds.nativeTitleView,9);
        sViewsWithIds.put(AppResources.ViewIds.nativeRatingBar,10);
        sViewsWithIds.put(AppResources.ViewIds.nativeSponsoredView,11);
        sViewsWithIds.put(AppResources.ViewIds.nativeCallToActionButton,12);
        sViewsWithIds.put(AppResources.ViewIds.nativeHeaderLayout,13);
        sViewsWithIds.put(AppResources.ViewIds.nativeFacebookAdLayout,14);

    }
    public NativeAdDetailBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // Fifteen slots: the highest index, 14, plus one for slot 0.
        this(bindingComponent,root,mapBindings(bindingComponent,root,15,
                includes,sViewsWithIds));
    }

    public NativeAdDetailBinding(DataBindingComponent bindingComponent,View root,Object[] bindings) {
        // The parent takes fifteen views in its own order, so each cast must match both the slot's
        // view type and the parameter position. For example, slot 14, the Facebook ad layout, is
        // the seventh argument.
        super(bindingComponent,root,0,(ConstraintLayout)bindings[1],(ConstraintLayout)bindings[13],
                (TextView)bindings[9],(ConstraintLayout)bindings[3],(ConstraintLayout)bindings[5],
                (AppCompatButton)bindings[12],(NativeAdLayout)bindings[14],(LinearLayout)bindings[6],
                (ImageView)bindings[4],(ConstraintLayout)bindings[0],(NativeAdView)bindings[2],
                (TextView)bindings[7],(RatingBar)bindings[10],(LinearLayout)bindings[8],
                (TextView)bindings[11]);
        this.dirtyFlags=-1L;
        // Clears the root's mapping tag once it has been used. The root is reached through
        // textContainer, since this class keeps no separate root field.
        this.textContainer.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from -1 to 1 and schedules a rebind.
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
            dirtyFlags=1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id and value without storing either.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags=0L;
        }
    }
}
