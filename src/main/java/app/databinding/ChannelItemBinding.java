package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.m_2;

import com.taltavio.live.ten.sports.hd.ResourceIds.LayoutIds;
import com.taltavio.live.ten.sports.hd.models.Channel;

public abstract class ChannelItemBinding extends ViewDataBinding {

    /**
     * Public and nullable. The subclasses' setChannel assigns this field directly, and getChannel
     * hands it back unchanged, null included.
     */
    @androidx.databinding.c_2
    public Channel channel;

    @j.o0_2
    public final CardView posterCard;

    @j.o0_2
    public final TextView titleText;

    @j.o0_2
    public final CardView logoCard;

    @j.o0_2
    public final TextView subtitleText;

    @j.o0_2
    public final ImageView logoImage;

    /**
     * Views are positional. posterCard and logoCard are both CardView, and titleText and
     * subtitleText are both TextView, so swapped arguments compile but bind the wrong view.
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

    @j.q0_2
    public Channel getChannel() {
        return channel;
    }

    /**
     * Implementations must accept null as well as a Channel.
     */
    public abstract void setChannel(@j.q0_2 Channel channel);

    public static ChannelItemBinding bind(@j.o0_2 View view) {
        return bind(view, m_2.i());
    }

    @Deprecated
    public static ChannelItemBinding bind(@j.o0_2 View view, @j.q0_2 Object component) {
        // A result that is not a ChannelItemBinding throws ClassCastException at this cast.
        return (ChannelItemBinding)ViewDataBinding.m(component, view, LayoutIds.channelItem);
    }

    @j.o0_2
    public static ChannelItemBinding inflate(@j.o0_2 LayoutInflater inflater) {
        return inflate(inflater, m_2.i());
    }

    @j.o0_2
    public static ChannelItemBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, m_2.i());
    }

    @j.o0_2
    @Deprecated
    public static ChannelItemBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object component) {
        return (ChannelItemBinding) ViewDataBinding.Z(inflater, LayoutIds.channelItem, root, attachToRoot, component);
    }

    @j.o0_2
    @Deprecated
    public static ChannelItemBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 Object component) {
        // Always inflates with a null parent and attachToRoot false.
        return (ChannelItemBinding) ViewDataBinding.Z(inflater, LayoutIds.channelItem, null, false, component);
    }
}
