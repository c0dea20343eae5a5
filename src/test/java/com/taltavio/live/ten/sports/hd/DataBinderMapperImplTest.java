/*
 * Inflates each layout through DataBindingUtil with the app theme and compares the generated
 * binding class's simple name, once with default resources and once with the sw600dp qualifier,
 * where the tablet variants give Alt bindings.
 */
package com.taltavio.live.ten.sports.hd;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Each layout the mapper names inflates through DataBindingUtil into the binding its tag picks
 * (activity_main holds a NavHostFragment, so MainActivity's own test inflates it).
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
  private static String bindingOf(int layout) {
    // The theme wrapper lets layouts resolve AppTheme attributes during inflation.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    // No parent and no attach, so the binding's root stands alone; only its class name is used.
    ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
    return binding.getClass().getSimpleName();
  }

  @Test
  public void phoneLayoutsInflateThroughTheirBindings() {
    // STATUS comes from AppResources rather than R, the one layout named that way here.
    assertEquals("StatusBindingImpl", bindingOf(AppResources.LayoutIds.STATUS));
    assertEquals("ButtonCardBindingImpl", bindingOf(R.layout.app_update_layout));
    // Expected names are compared as plain strings, so renaming a binding class fails this test.
    assertEquals("CardItemBinding", bindingOf(R.layout.custom_layout2));
    assertEquals("ThumbItemBindingImpl", bindingOf(R.layout.format_item));
    assertEquals("SettingsBindingImpl", bindingOf(R.layout.fragment_more));
    assertEquals("ChannelItemBindingImpl", bindingOf(R.layout.item_layout_channels));
    assertEquals("EventCardBindingImpl", bindingOf(R.layout.item_layout_events));
    assertEquals("ProgressBindingImpl", bindingOf(R.layout.main2_again));
    assertEquals("RecyclerListItemBinding", bindingOf(R.layout.player_screen_bottom_layout));
    assertEquals("LabelBindingImpl", bindingOf(R.layout.tv_custom_layout));
    assertEquals("ImageCardBindingImpl", bindingOf(R.layout.tvchannelitems));
    assertEquals("DialogButtonsBindingImpl", bindingOf(R.layout.update_layout));
    // activity_tv_home gives the LottieLayout binding, so a binding's name need not follow its
    // layout's file name.
    assertEquals("LottieLayoutBindingImpl", bindingOf(R.layout.activity_tv_home));
    assertEquals("PlayerBindingImpl", bindingOf(R.layout.activity_player_screen));
    assertEquals("PlayerControlsFullBinding", bindingOf(R.layout.exo_playback_control_view));
    assertEquals("NativeAdBindingImpl", bindingOf(R.layout.fb_native_ad_layout));
    assertEquals("NativeAdDetailBinding", bindingOf(R.layout.native_ad_layout));
    assertEquals("ChannelListBindingImpl", bindingOf(R.layout.fragment_main));
    assertEquals("FragmentChannelBinding", bindingOf(R.layout.fragment_channel));
  }

  @Test
  @Config(qualifiers = "sw600dp")
  public void tabletLayoutsInflateThroughTheirAltBindings() {
    // Each layout listed here must give its Alt binding under the tablet qualifier.
    assertEquals("ButtonCardAltBindingImpl", bindingOf(R.layout.app_update_layout));
    assertEquals("CardItemAltBinding", bindingOf(R.layout.custom_layout2));
    assertEquals("SettingsBindingAltImpl", bindingOf(R.layout.fragment_more));
    assertEquals("ChannelItemAltBindingImpl", bindingOf(R.layout.item_layout_channels));
    assertEquals("EventCardAltBindingImpl", bindingOf(R.layout.item_layout_events));
    assertEquals("PlayerAltBindingImpl", bindingOf(R.layout.activity_player_screen));
    assertEquals("PlayerControlsAltBinding", bindingOf(R.layout.exo_playback_control_view));
    assertEquals("ChannelListBindingAltImpl", bindingOf(R.layout.fragment_main));
    // fragment_channel gives FragmentChannelTabletBinding rather than an Alt name.
    assertEquals("FragmentChannelTabletBinding", bindingOf(R.layout.fragment_channel));
  }
}
