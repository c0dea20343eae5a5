/*
 * Abstract binding for the channel item layout: it holds the five views that a subclass finds and
 * the bindable channel value, and it offers static factories. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with LayoutIds.channelItem, and the bind overloads end in
 * ViewDataBinding.bind. When no component is passed, they use
 * DataBindingUtil.getDefaultComponent(). Each result is cast to this type, and subclasses supply
 * setChannel.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.taltavio.live.ten.sports.hd.AppResources.LayoutIds;
import com.taltavio.live.ten.sports.hd.models.Channel;

public abstract class ChannelItemBinding extends ViewDataBinding {

    /**
     * Public, and written directly by the subclasses' setChannel. Callers read it through
     * getChannel.
     */
    @androidx.databinding.Bindable
    public Channel channel;

    @NonNull
    public final CardView posterCard;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CardView logoCard;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView logoImage;

    /**
     * Called by subclasses after they cast the mapped views. _localFieldCount goes to
     * ViewDataBinding unchanged, and the subclasses in this package pass 0.
     */
    public ChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CardView posterCard, TextView titleText, CardView logoCard, TextView subtitleText, ImageView logoImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.posterCard = posterCard;
        this.titleText = titleText;
        this.logoCard = logoCard;
        this.subtitleText = subtitleText;
        this.logoImage = logoImage;
    }

    @Nullable
    public Channel getChannel() {
        return channel;
    }

    public abstract void setChannel(@Nullable Channel channel);

    public static ChannelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from LayoutIds.channelItem, without
        // inflating a new tree.
        return (ChannelItemBinding)ViewDataBinding.bind(component, view, LayoutIds.channelItem);
    }

    @NonNull
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ChannelItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.channelItem, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the caller must add the returned root view
        // to a hierarchy itself.
        return (ChannelItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.channelItem, null, false, component);
    }
}
