/*
 * Creates Android data-binding objects for this module's layouts. A layout's R.layout id is first
 * mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small constant from 1 to 21. The tag on the root
 * view then picks which binding class to build, because ten layouts come in both a layout and a
 * layout-sw600dp variant. InnerLayoutIdLookup goes the other way, from a tag string back to an
 * R.layout id, and InnerBrLookup turns binding variable ids into names. The tables are static,
 * filled once in static initializers and only read afterwards, and ids or tags they do not hold
 * come back as null or 0.
 */
package com.taltavio.live.ten.sports.hd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ButtonCardAltBindingImpl;
import app.databinding.ButtonCardBindingImpl;
import app.databinding.CardItemAltBinding;
import app.databinding.CardItemBinding;
import app.databinding.ChannelItemAltBindingImpl;
import app.databinding.ChannelItemBindingImpl;
import app.databinding.ChannelListBindingAltImpl;
import app.databinding.ChannelListBindingImpl;
import app.databinding.DialogButtonsBindingImpl;
import app.databinding.EventCardAltBindingImpl;
import app.databinding.EventCardBindingImpl;
import app.databinding.FragmentChannelBinding;
import app.databinding.FragmentChannelTabletBinding;
import app.databinding.HomeScreenBindingAltImpl;
import app.databinding.HomeScreenBindingImpl;
import app.databinding.ImageCardBindingImpl;
import app.databinding.LabelBindingImpl;
import app.databinding.LottieLayoutBindingImpl;
import app.databinding.NativeAdBindingImpl;
import app.databinding.NativeAdDetailBinding;
import app.databinding.PlayerAltBindingImpl;
import app.databinding.PlayerBindingImpl;
import app.databinding.PlayerControlsAltBinding;
import app.databinding.PlayerControlsFullBinding;
import app.databinding.ProgressBindingImpl;
import app.databinding.RecyclerListItemBinding;
import app.databinding.SettingsBindingAltImpl;
import app.databinding.SettingsBindingImpl;
import app.databinding.StatusBindingImpl;
import app.databinding.ThumbItemBindingImpl;
import com.taltavio.live.ten.sports.hd.databinding.SplashBinding;

/**
 * The tables must be kept in step. A new layout needs a constant, an INTERNAL_LAYOUT_ID_LOOKUP
 * entry, a switch case, and one InnerLayoutIdLookup entry for each folder variant; otherwise its
 * view is never bound or its tag is never resolved.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Constants start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout this module does not own. No constant may be 0 or repeat another, or two
   * layouts would share one switch case.
   */
  public static final int LAYOUT_ACTIVITYHOME = 1;

  public static final int LAYOUT_ACTIVITYMAIN = 2;

  public static final int LAYOUT_ACTIVITYPLAYERSCREEN = 3;

  public static final int LAYOUT_ACTIVITYTVHOME = 4;

  public static final int LAYOUT_APPUPDATELAYOUT = 5;

  public static final int LAYOUT_CUSTOMLAYOUT2 = 6;

  public static final int LAYOUT_EXOPLAYBACKCONTROLVIEW = 7;

  public static final int LAYOUT_FBNATIVEADLAYOUT = 8;

  public static final int LAYOUT_FORMATITEM = 9;

  public static final int LAYOUT_FRAGMENTCHANNEL = 10;

  public static final int LAYOUT_FRAGMENTMAIN = 11;

  public static final int LAYOUT_FRAGMENTMORE = 12;

  public static final int LAYOUT_ITEMLAYOUTCHANNELS = 13;

  public static final int LAYOUT_ITEMLAYOUTEVENTS = 14;

  public static final int LAYOUT_MAIN2AGAIN = 15;

  public static final int LAYOUT_NATIVEADLAYOUT = 16;

  public static final int LAYOUT_PLAYERSCREENBOTTOMLAYOUT = 17;

  public static final int LAYOUT_TVCUSTOMLAYOUT = 18;

  public static final int LAYOUT_TVCHANNELITEMS = 19;

  public static final int LAYOUT_UPDATELAYOUT = 20;

  /**
   * 21 is the highest constant and ends the 1..21 range used by the switch, so a new layout would
   * take 22.
   */
  public static final int LAYOUT_ACTIVITYSPLASH = 21;

  /**
   * Static holder read only by convertBrIdToString; its table is filled once, when the nested
   * class is first initialized.
   */
  public static class InnerBrLookup {
    /**
     * Keys are put as 1, 0, 2; SparseArray keeps its keys sorted itself, so the order of the puts
     * has no effect on lookups.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      (sKeys).put(1, "dataModel");

      (sKeys).put(0, "_all");

      (sKeys).put(2, "modelData");
    }
  }

  /**
   * Each key is the exact tag string a root view carries: a resource folder, a slash, the layout
   * name and the suffix _0. Its value is the R.layout id, which both folder variants of a layout
   * share.
   */
  public static class InnerLayoutIdLookup {
    /**
     * There are 31 entries: 10 layouts with both variants plus 11 with a default only. The
     * capacity is only a sizing hint.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      sKeys.put("layout/activity_home_0", com.taltavio.live.ten.sports.hd.R.layout.activity_home);

      // Both activity_main tags map to the same id, so getLayoutId cannot tell which variant
      // produced a tag; only getDataBinder separates them, by comparing the tag itself.
      sKeys.put("layout-sw600dp/activity_main_0", com.taltavio.live.ten.sports.hd.R.layout.activity_main);

      sKeys.put("layout/activity_main_0", com.taltavio.live.ten.sports.hd.R.layout.activity_main);

      sKeys.put("layout-sw600dp/activity_player_screen_0", com.taltavio.live.ten.sports.hd.R.layout.activity_player_screen);

      sKeys.put("layout/activity_player_screen_0", com.taltavio.live.ten.sports.hd.R.layout.activity_player_screen);

      sKeys.put("layout/activity_tv_home_0", com.taltavio.live.ten.sports.hd.R.layout.activity_tv_home);

      sKeys.put("layout-sw600dp/app_update_layout_0", com.taltavio.live.ten.sports.hd.R.layout.app_update_layout);

      sKeys.put("layout/app_update_layout_0", com.taltavio.live.ten.sports.hd.R.layout.app_update_layout);

      sKeys.put("layout/custom_layout2_0", com.taltavio.live.ten.sports.hd.R.layout.custom_layout2);

      sKeys.put("layout-sw600dp/custom_layout2_0", com.taltavio.live.ten.sports.hd.R.layout.custom_layout2);

      sKeys.put("layout-sw600dp/exo_playback_control_view_0", com.taltavio.live.ten.sports.hd.R.layout.exo_playback_control_view);

      sKeys.put("layout/exo_playback_control_view_0", com.taltavio.live.ten.sports.hd.R.layout.exo_playback_control_view);

      sKeys.put("layout/fb_native_ad_layout_0", com.taltavio.live.ten.sports.hd.R.layout.fb_native_ad_layout);

      sKeys.put("layout/format_item_0", com.taltavio.live.ten.sports.hd.R.layout.format_item);

      sKeys.put("layout/fragment_channel_0", com.taltavio.live.ten.sports.hd.R.layout.fragment_channel);

      sKeys.put("layout-sw600dp/fragment_channel_0", com.taltavio.live.ten.sports.hd.R.layout.fragment_channel);

      sKeys.put("layout/fragment_main_0", com.taltavio.live.ten.sports.hd.R.layout.fragment_main);

      sKeys.put("layout-sw600dp/fragment_main_0", com.taltavio.live.ten.sports.hd.R.layout.fragment_main);

      sKeys.put("layout-sw600dp/fragment_more_0", com.taltavio.live.ten.sports.hd.R.layout.fragment_more);

      sKeys.put("layout/fragment_more_0", com.taltavio.live.ten.sports.hd.R.layout.fragment_more);

      sKeys.put("layout-sw600dp/item_layout_channels_0", com.taltavio.live.ten.sports.hd.R.layout.item_layout_channels);

      sKeys.put("layout/item_layout_channels_0", com.taltavio.live.ten.sports.hd.R.layout.item_layout_channels);

      sKeys.put("layout/item_layout_events_0", com.taltavio.live.ten.sports.hd.R.layout.item_layout_events);

      sKeys.put("layout-sw600dp/item_layout_events_0", com.taltavio.live.ten.sports.hd.R.layout.item_layout_events);

      sKeys.put("layout/main2_again_0", com.taltavio.live.ten.sports.hd.R.layout.main2_again);

      sKeys.put("layout/native_ad_layout_0", com.taltavio.live.ten.sports.hd.R.layout.native_ad_layout);

      sKeys.put("layout/player_screen_bottom_layout_0", com.taltavio.live.ten.sports.hd.R.layout.player_screen_bottom_layout);

      sKeys.put("layout/tv_custom_layout_0", com.taltavio.live.ten.sports.hd.R.layout.tv_custom_layout);

      sKeys.put("layout/tvchannelitems_0", com.taltavio.live.ten.sports.hd.R.layout.tvchannelitems);

      sKeys.put("layout/update_layout_0", com.taltavio.live.ten.sports.hd.R.layout.update_layout);

      // activity_splash appears under the plain layout folder only, matching the single tag that
      // case LAYOUT_ACTIVITYSPLASH accepts.
      sKeys.put("layout/activity_splash_0", com.taltavio.live.ten.sports.hd.R.layout.activity_splash);
    }
  }

  /**
   * Maps R.layout ids, which are not small or contiguous, to the dense 1..21 constants used by the
   * switch. There is one entry per constant.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Keys are R.layout ids and values are the constants above; the order of the puts does not
    // matter, because the SparseIntArray sorts its keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltavio.live.ten.sports.hd.R.layout.activity_home, LAYOUT_ACTIVITYHOME);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltavio.live.ten.sports.hd.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltavio.live.ten.sports.hd.R.layout.activity_player_screen, LAYOUT_ACTIVITYPLAYERSCREEN);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltavio.live.ten.sports.hd.R.layout.activity_tv_home, LAYOUT_ACTIVITYTVHOME);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltavio.live.ten.sports.hd.R.layout.app_update_layout, LAYOUT_APPUPDATELAYOUT);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltavio.live.ten.sports.hd.R.layout.custom_layout2, LAYOUT_CUSTOMLAYOUT2);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltavio.live.ten.sports.hd.R.layout.exo_playback_control_view, LAYOUT_EXOPLAYBACKCONTROLVIEW);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltavio.live.ten.sports.hd.R.layout.fb_native_ad_layout, LAYOUT_FBNATIVEADLAYOUT);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltavio.live.ten.sports.hd.R.layout.format_item, LAYOUT_FORMATITEM);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltavio.live.ten.sports.hd.R.layout.fragment_channel, LAYOUT_FRAGMENTCHANNEL);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltavio.live.ten.sports.hd.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltavio.live.ten.sports.hd.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltavio.live.ten.sports.hd.R.layout.item_layout_channels, LAYOUT_ITEMLAYOUTCHANNELS);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltavio.live.ten.sports.hd.R.layout.item_layout_events, LAYOUT_ITEMLAYOUTEVENTS);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltavio.live.ten.sports.hd.R.layout.main2_again, LAYOUT_MAIN2AGAIN);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltavio.live.ten.sports.hd.R.layout.native_ad_layout, LAYOUT_NATIVEADLAYOUT);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltavio.live.ten.sports.hd.R.layout.player_screen_bottom_layout, LAYOUT_PLAYERSCREENBOTTOMLAYOUT);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltavio.live.ten.sports.hd.R.layout.tv_custom_layout, LAYOUT_TVCUSTOMLAYOUT);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltavio.live.ten.sports.hd.R.layout.tvchannelitems, LAYOUT_TVCHANNELITEMS);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltavio.live.ten.sports.hd.R.layout.update_layout, LAYOUT_UPDATELAYOUT);

    // activity_splash maps to 21, the last case of the switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltavio.live.ten.sports.hd.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
  }

  /**
   * Builds the binding for a single-root layout. For R.layout.activity_main with root tag
   * "layout-sw600dp/activity_main_0", the lookup gives 2, case LAYOUT_ACTIVITYMAIN matches the
   * first string, and a HomeScreenBindingAltImpl wrapping view is returned. Ids outside the table
   * return null, and known ids with a missing or unmatched tag throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 when layoutId has no entry, which is why no constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids this module registered go further; any other id skips to the null return without
    // reading the view's tag.
    if(localizedLayoutId > 0) {
      // The root view's tag holds the folder-qualified string that tells which variant of the
      // layout was inflated.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to any variant, so this throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with that layout's literal strings. The order of the tests
      // within a case has no effect, because every string is distinct. Calling equals on the
      // literal also gives false when the tag is not a String, so such a tag ends in the case's
      // throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new StatusBindingImpl(bindingComponent, view);
          }
          // Reached when the tag is not null but names no variant of activity_home, for example
          // "layout-sw600dp/activity_home_0", for which this case has no binding.
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // Two-variant case: the sw600dp tag selects HomeScreenBindingAltImpl and the plain layout
        // tag selects HomeScreenBindingImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout-sw600dp/activity_main_0".equals(tag)) {
            return new HomeScreenBindingAltImpl(bindingComponent, view);
          }
          if ("layout/activity_main_0".equals(tag)) {
            return new HomeScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYERSCREEN: {
          if ("layout-sw600dp/activity_player_screen_0".equals(tag)) {
            return new PlayerAltBindingImpl(bindingComponent, view);
          }
          if ("layout/activity_player_screen_0".equals(tag)) {
            return new PlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_player_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTVHOME: {
          if ("layout/activity_tv_home_0".equals(tag)) {
            return new LottieLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tv_home is invalid. Received: " + tag);
        }
        case  LAYOUT_APPUPDATELAYOUT: {
          if ("layout-sw600dp/app_update_layout_0".equals(tag)) {
            return new ButtonCardAltBindingImpl(bindingComponent, view);
          }
          if ("layout/app_update_layout_0".equals(tag)) {
            return new ButtonCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_update_layout is invalid. Received: " + tag);
        }
        // Here the default tag is tested before the sw600dp one; this differs from the cases above
        // in order only, not in result.
        case  LAYOUT_CUSTOMLAYOUT2: {
          if ("layout/custom_layout2_0".equals(tag)) {
            return new CardItemBinding(bindingComponent, view);
          }
          if ("layout-sw600dp/custom_layout2_0".equals(tag)) {
            return new CardItemAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_EXOPLAYBACKCONTROLVIEW: {
          if ("layout-sw600dp/exo_playback_control_view_0".equals(tag)) {
            return new PlayerControlsAltBinding(bindingComponent, view);
          }
          if ("layout/exo_playback_control_view_0".equals(tag)) {
            return new PlayerControlsFullBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for exo_playback_control_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FBNATIVEADLAYOUT: {
          if ("layout/fb_native_ad_layout_0".equals(tag)) {
            return new NativeAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fb_native_ad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMATITEM: {
          if ("layout/format_item_0".equals(tag)) {
            return new ThumbItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for format_item is invalid. Received: " + tag);
        }
        // The default tag yields FragmentChannelBinding and the sw600dp tag yields
        // FragmentChannelTabletBinding.
        case  LAYOUT_FRAGMENTCHANNEL: {
          if ("layout/fragment_channel_0".equals(tag)) {
            return new FragmentChannelBinding(bindingComponent, view);
          }
          if ("layout-sw600dp/fragment_channel_0".equals(tag)) {
            return new FragmentChannelTabletBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new ChannelListBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp/fragment_main_0".equals(tag)) {
            return new ChannelListBindingAltImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout-sw600dp/fragment_more_0".equals(tag)) {
            return new SettingsBindingAltImpl(bindingComponent, view);
          }
          if ("layout/fragment_more_0".equals(tag)) {
            return new SettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTCHANNELS: {
          if ("layout-sw600dp/item_layout_channels_0".equals(tag)) {
            return new ChannelItemAltBindingImpl(bindingComponent, view);
          }
          if ("layout/item_layout_channels_0".equals(tag)) {
            return new ChannelItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_channels is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTEVENTS: {
          if ("layout/item_layout_events_0".equals(tag)) {
            return new EventCardBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp/item_layout_events_0".equals(tag)) {
            return new EventCardAltBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_events is invalid. Received: " + tag);
        }
        case  LAYOUT_MAIN2AGAIN: {
          if ("layout/main2_again_0".equals(tag)) {
            return new ProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main2_again is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEADLAYOUT: {
          if ("layout/native_ad_layout_0".equals(tag)) {
            return new NativeAdDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for native_ad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERSCREENBOTTOMLAYOUT: {
          if ("layout/player_screen_bottom_layout_0".equals(tag)) {
            return new RecyclerListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for player_screen_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TVCUSTOMLAYOUT: {
          if ("layout/tv_custom_layout_0".equals(tag)) {
            return new LabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tv_custom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TVCHANNELITEMS: {
          if ("layout/tvchannelitems_0".equals(tag)) {
            return new ImageCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvchannelitems is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATELAYOUT: {
          if ("layout/update_layout_0".equals(tag)) {
            return new DialogButtonsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for update_layout is invalid. Received: " + tag);
        }
        // Case 21 is the only one whose binding class comes from this module's own databinding
        // package rather than app.databinding.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because each of the 21
    // constants has a case that either returns or throws.
    return null;
  }

  /**
   * Overload for a binding built from several root views; it reads the tag of the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other roots are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so this overload builds no binding for any of the 21 layouts: a
      // known id whose first view has a tag falls through to null.
      switch(localizedLayoutId) {
      }
    }
    // Unknown ids and known ids both end here, unless the first view has no tag.
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id through InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the lookup. 0 also stands for an unknown tag below, so a
    // caller cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A hit is unboxed to int. For example, "layout-sw600dp/fragment_more_0" gives
    // R.layout.fragment_more, while "layout/fragment_more_1" has no entry and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id: 1 gives "dataModel" and 2 gives "modelData". Any
   * id other than 0, 1 or 2 gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on: a single new instance of the base-adapters
   * mapper, created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
