/*
 * Shows a list of channels with native ad rows mixed in, and turns a tap on a channel into
 * navigation to the player. Null entries in the constructor list become ad rows, which AdManager
 * fills either from a cached Facebook or AdMob ad or by loading a new one. Other rows show the
 * channel's image, its name, its event date in local time, and a highlight on the last tapped row.
 * A tap first resets the format selection that FormatAdapter reads through AppConfig, then moves
 * the highlight, then stores per-stream settings in AppConfig, and only then calls the navigator.
 */
package app.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import listeners.StreamNavigator
import app.core.AppConfig
import app.core.SafeClickHelper.setOnSafeClickListener
import app.core.UrlUtils
import app.crypto.StringCipher
import app.databinding.ChannelItemBinding
import app.databinding.NativeAdItemBinding
import com.taltavio.live.ten.sports.hd.AppResources
import com.taltavio.live.ten.sports.hd.models.Channel
import com.facebook.ads.NativeAd
import navigation.ActionChannelToPlayerDirections
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Row kinds are decided from list, while row content comes from currentList, the list submitted to
 * ListAdapter; both are indexed by the same position, so they are expected to line up.
 */
class EventChannelAdapter(
  val context: Context,
  val list: List<Channel?>,
  private val adType: String,
  private val myAdManager: AdManager,
  private val navigator: StreamNavigator,
  private val extra3: String
) : ListAdapter<Channel, RecyclerView.ViewHolder>(ChannelDiffCallback) {

  /**
   * View type codes returned by getItemViewType and compared in onCreateViewHolder and
   * onBindViewHolder.
   */
  private var channelViewType = 0
  private val adViewType = 1
  /**
   * Latest Facebook NativeAd created for an ad row when no cached ad exists; each such bind
   * replaces it.
   */
  private var facebookAd: NativeAd? = null
  private var channelItemBinding: ChannelItemBinding? = null
  /**
   * Holds only the binding of the most recently created ad row, because each ad-row
   * onCreateViewHolder overwrites it. onBindViewHolder reads the bound row's own binding instead.
   */
  private var adLayoutBinding: NativeAdItemBinding? = null

  /**
   * Two channels count as the same row when their names match, and as unchanged only when they are
   * fully equal, so a renamed channel appears as a removal plus an insertion.
   */
  object ChannelDiffCallback : DiffUtil.ItemCallback<Channel>() {
    override fun areContentsTheSame(oldItem: Channel, newItem: Channel): Boolean = oldItem == newItem
    override fun areItemsTheSame(oldItem: Channel, newItem: Channel): Boolean = oldItem.name == newItem.name
  }

  /**
   * Inflates without attaching and binds data binding to the view, so onBindViewHolder can fetch
   * the binding again with getBinding on the holder's itemView.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == adViewType) {
      val view = LayoutInflater.from(context).inflate(
        AppResources.LayoutIds.native_ad_item,
        parent, false
      )
      adLayoutBinding = DataBindingUtil.bind<NativeAdItemBinding>(view)
      AdViewHolder(view)
    } else {
      val view = LayoutInflater.from(context).inflate(
        AppResources.LayoutIds.channel_item,
        parent, false
      )
      channelItemBinding = DataBindingUtil.bind<ChannelItemBinding>(view)
      ChannelViewHolder(view)
    }
  }

  // Converts a UTC "yyyy/MM/dd HH:mm" string to local time and shows it in 12-hour form
  private fun bindDate(date: String?, channelViewHolder: ChannelViewHolder?) {
    val sourceFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH)
    sourceFormat.timeZone = TimeZone.getTimeZone("UTC")
    val utcDate = if (date != null) sourceFormat.parse(date) else null
    // Parsing in UTC and then formatting and re-parsing in the default zone keeps the same
    // instant; the Calendar, also in the default zone, then yields the local hour and minute.
    sourceFormat.timeZone = TimeZone.getDefault()
    val finalDate = if (utcDate != null) sourceFormat.format(utcDate) else null
    val parsedDate = if (finalDate != null) sourceFormat.parse(finalDate) else null
    // When no date was parsed, the Calendar keeps the current time.
    val cal = Calendar.getInstance()
    if (parsedDate != null) {
      cal.setTime(parsedDate)
    }
    var hour = cal[Calendar.HOUR_OF_DAY]
    val minute = cal[Calendar.MINUTE]
    // Maps the 24-hour value to 12-hour form: 13 becomes 1 PM, 12 stays 12 PM, and 0 becomes 12 AM
    // through the check below.
    var amPm = if (hour > 0) {
      if (hour >= 12) "PM" else "AM"
    } else {
      ""
    }
    if (hour > 0 && hour >= 12 && hour != 12) {
      hour -= 12
    }
    if (hour == 0) {
      hour = 12
      amPm = "AM"
    }
    // Day, month and year are taken from utcDate; android DateFormat renders them in the default
    // zone, so they agree with the local time above.
    val day = android.text.format.DateFormat.format("EEEE", utcDate) as String
    val dayOfMonth = android.text.format.DateFormat.format("dd", utcDate) as String
    val monthString = android.text.format.DateFormat.format("MMM", utcDate) as String
    val year = android.text.format.DateFormat.format("yyyy", utcDate) as String
    var time = "$hour:$minute $amPm"
    // Pads single-digit minutes, so hour 9 and minute 5 give "9:05 AM" rather than "9:5 AM".
    if (minute < 10) {
      time = "$hour:0$minute $amPm"
    }
    channelViewHolder?.dateView?.text = "$time\n$day,$dayOfMonth $monthString $year"
    channelViewHolder?.dateView?.visibility = View.VISIBLE
  }

  /**
   * Returns the epoch milliseconds of a UTC "yyyy/MM/dd HH:mm" string; the zone round trip leaves
   * the instant unchanged, null input yields the current time, and any exception yields 0.
   */
  private fun parseTimeInMillis(timeString: String?): Long {
    return try {
      val sourceFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH)
      sourceFormat.timeZone = TimeZone.getTimeZone("UTC")
      val utcDate = if (timeString != null) sourceFormat.parse(timeString) else null
      sourceFormat.timeZone = TimeZone.getDefault()
      val finalDate = if (utcDate != null) sourceFormat.format(utcDate) else null
      val parsedDate = if (finalDate != null) sourceFormat.parse(finalDate) else null
      val cal = Calendar.getInstance()
      if (parsedDate != null) {
        cal.time = parsedDate
      }
      cal.timeInMillis
    } catch (e: Exception) {
      0L
    }
  }

  override fun getItemViewType(position: Int): Int {
    // A null entry marks an ad slot; every other entry is a channel row.
    return if (list[position] == null) adViewType else channelViewType
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
    if (getItemViewType(pos) == adViewType) {
      // Reads the binding of this holder's own view rather than the adLayoutBinding field, which
      // may belong to another ad row.
      val adLayoutBinding = DataBindingUtil.getBinding<NativeAdItemBinding>(holder.itemView)
      if (adType.equals("facebook", ignoreCase = true)) {

        // A cached Facebook ad in AppConfig is bound directly; otherwise a new ad is created with
        // AppConfig.nativeFacebook, and the header layout is made visible and passed to the
        // loader.
        if(AppConfig.currentNativeAdFacebook != null) {

          adLayoutBinding?.facebookAdLayout?.let {
            myAdManager.bindFacebookNativeAd(AppConfig.currentNativeAdFacebook!!,
              it
            )
          }

        } else {

          facebookAd = NativeAd(context, AppConfig.nativeFacebook)
          adLayoutBinding?.headerLayout?.visibility = View.VISIBLE

          adLayoutBinding?.facebookAdLayout?.let {
            myAdManager.loadFacebookNativeInLayout(facebookAd!!, it, adLayoutBinding?.headerLayout)
          }
        }



      } else if (adType.equals("admob", ignoreCase = true)) {

        // Same pattern for AdMob: reuse AppConfig.currentNativeAd if set, otherwise make the
        // container visible and let AdManager load an ad for this holder. Any other adType leaves
        // the ad row unfilled.
        if(AppConfig.currentNativeAd != null) {

          adLayoutBinding?.adView?.let {

            myAdManager.populateAdmobNativeView(AppConfig.currentNativeAd!!,
              it
            )
          }

        } else {
          adLayoutBinding?.containerLayout?.visibility = View.VISIBLE
          adLayoutBinding?.adView?.let { myAdManager.bindAdmobNativeInList(holder, it, adLayoutBinding?.containerLayout )}
        }




      }
    } else {
      val channelViewHolder = holder as ChannelViewHolder
      ImageBindingAdapter.loadImage(channelViewHolder.imgChannel, currentList[pos].image_url)
      channelViewHolder.nameView.text = currentList[pos].name

      // AppConfig.positionClick is set by the click handler below; the matching row gets the
      // highlight color and every other row gets the normal card color.
      if (pos == AppConfig.positionClick) {
        channelViewHolder.cardView?.setCardBackgroundColor(Color.parseColor("#00B5DD"))
      } else {
        channelViewHolder.cardView?.setCardBackgroundColor(
          ContextCompat.getColor(context,
            AppResources.ColorIds.card_background))
      }


      // Rows with a null or empty date hide the date view, which also clears a date left over from
      // a recycled row.
      if (currentList[pos].date?.isNotEmpty() == true) {
        bindDate(currentList[pos].date, channelViewHolder)
      } else {
        channelViewHolder.dateView?.visibility = View.GONE
      }

      // The handler reads channel fields at pos, captured at bind time, while the highlight uses
      // bindingAdapterPosition at click time.
      holder.itemView.setOnSafeClickListener {
        try {

          // Resets the format picker's shared state, so FormatAdapter marks its first row and
          // treats its next tap as the first one.
          AppConfig.formatPositionClick = 0
          AppConfig.formatPreviousClick = -1

          /*


          Processing Date if available


           */

          val eventDate = if (currentList[pos].date?.isNotEmpty() == true) {
            parseTimeInMillis(currentList[pos].date)
          } else {
            0L
          }

          // Redraws the previously highlighted row to clear it and then the new row to color it;
          // on the first tap previousClick is -1, so only the new row is redrawn.
          AppConfig.positionClick = holder.bindingAdapterPosition
          if (AppConfig.previousClick == -1) {
            AppConfig.previousClick = AppConfig.positionClick
          } else {
            notifyItemChanged(AppConfig.previousClick)
            AppConfig.previousClick = AppConfig.positionClick
          }

          notifyItemChanged(AppConfig.positionClick)

          /*

          Processing types of streams

           */

          if(currentList[pos]?.channel_type.equals("cdn", ignoreCase = true)) {

            // CDN streams navigate only when the URL contains ".net" and a passphrase is set. The
            // text after the first ".net", up to any second one, is stored in
            // AppConfig.channel_url_val; for example "a.net/x/y" gives "/x/y". Fixed labels are
            // passed as the links.
            if(currentList[pos]?.url != null &&
              currentList[pos]?.url?.contains(".net", false) == true &&
              AppConfig.passphraseVal.isNotEmpty()) {

              val splitChannelUrl = currentList[pos]?.url?.split(".net")
              AppConfig.channel_url_val = splitChannelUrl?.get(1).toString()

              val navAction = ActionChannelToPlayerDirections.actionChannelToPlayer("baseLink",
              "linkAppend", "cdn", eventDate)
              navigator.navigate(navAction)


            }

          } else if(currentList[pos]?.channel_type.equals("dash", ignoreCase = true)) {

            // Resets the DASH settings to defaults first, so values from a previously tapped
            // channel do not carry over, then overrides each one with the channel's matching field
            // when that field is non-empty.
            AppConfig.clearKeyKey =""
            AppConfig.USER_AGENT = "ExoPlayer-Drm"
            AppConfig.xForwardedKey =""

            if(currentList[pos]?.clear_key?.isNotEmpty() == true) {
              AppConfig.clearKeyKey = currentList[pos]?.clear_key.toString()
            }

            if(currentList[pos]?.user_agent?.isNotEmpty() == true) {
              AppConfig.USER_AGENT = currentList[pos]?.user_agent.toString()
            }

            if(currentList[pos]?.forwarded_for?.isNotEmpty() == true) {
              AppConfig.xForwardedKey = currentList[pos]?.forwarded_for.toString()
            }

            val navAction = ActionChannelToPlayerDirections.actionChannelToPlayer(currentList[pos].url, currentList[pos].url, "dash", eventDate)
            navigator.navigate(navAction)


          } else if(currentList[pos]?.channel_type.equals("app", ignoreCase = true)) {

            // App channels open their URL with an ACTION_VIEW intent; a null or empty URL ends the
            // handler, and a failed launch is ignored.
            val appUrl = currentList[pos]?.url
            if(appUrl == null || appUrl.isEmpty()) return@setOnSafeClickListener

            try {

              val launchIntent = Intent(Intent.ACTION_VIEW)
              launchIntent.data = Uri.parse(appUrl)
              context.startActivity(launchIntent)


            } catch (e: Exception) {

            }

          } else {

            var appendLink = ""
            var streamTypeVal = ""

            val stringCipher = StringCipher()

            // Streams of other types open only when extra3 is non-empty. The decrypted value is
            // stored before navigating.
            if(extra3.isNotEmpty()) {

              AppConfig.defaultString = stringCipher.decrypt(extra3)

              val urlSuffix = if(currentList[pos].url != null) UrlUtils.linkSuffix(currentList[pos].url.toString()) else null

              // The stream type is "p24" only for a p24 channel; flussonic and every other type
              // use "flussonic".
              streamTypeVal = if(currentList[pos]?.channel_type.equals("flussonic", ignoreCase = true)) {
                "flussonic"
              } else if(currentList[pos]?.channel_type?.equals("p24", ignoreCase = true) == true) {
                "p24"
              } else {
                "flussonic"
              }

              // The player receives both the raw URL and the URL with the suffix from
              // UrlUtils.linkSuffix appended.
              appendLink = currentList[pos].url + urlSuffix

              val navAction = ActionChannelToPlayerDirections.actionChannelToPlayer(currentList[pos].url,
              appendLink, streamTypeVal, eventDate)
              navigator.navigate(navAction)
            }

          }
        } catch (e: Exception) {
          // Any exception during tap handling is logged with a fixed message and stops the rest of
          // the handling.
          Log.d("Exception", "msg")
        }
      }
    }
  }

  /**
   * Looks up the row's views once per holder, so binding does not search the layout each time.
   */
  class ChannelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imgChannel = itemView.findViewById<ImageView>(AppResources.ViewIds.img_channel)
    val nameView = itemView.findViewById<TextView>(AppResources.ViewIds.channel_name)
    val dateView = itemView.findViewById<TextView>(AppResources.ViewIds.event_date)
    val cardView = itemView.findViewById<CardView>(AppResources.ViewIds.channel_card)




  }

  /**
   * Ad rows need no view fields; their content is reached through the data binding on itemView.
   */
  class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
