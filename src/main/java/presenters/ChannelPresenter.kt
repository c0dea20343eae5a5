/*
 * Leanback presenter that shows a Channel as an image card with its name, a local-time line built
 * from its UTC date, and a Glide thumbnail. The layout is inflated and bound once per view holder;
 * each bind then looks up that card's binding and stores it in the shared field, which formatTime
 * writes through, so the field must be set before formatTime runs.
 */
package presenters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.leanback.widget.Presenter
import app.databinding.ImageCardBinding
import com.taltavio.live.ten.sports.hd.AppResources
import com.taltavio.live.ten.sports.hd.models.Channel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.text.SimpleDateFormat

class ChannelPresenter(private val context: Context) : Presenter() {
   var binding: ImageCardBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {
        val view=LayoutInflater.from(context).inflate(AppResources.LayoutIds.CHANNEL_ITEM,parent,false)
        binding = DataBindingUtil.bind(view)
        return Presenter.ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
     val channel = item as Channel
        // Each card keeps its own binding on its root view; the field then names the card bound now.
        binding = DataBindingUtil.getBinding(viewHolder!!.view)
        binding?.descriptionText?.text = channel.name
      // The time line is filled only for a non-empty date; otherwise titleText is hidden.
      if (!channel.date.isNullOrEmpty()) {
         formatTime(channel.date)
      } else {
         binding?.titleText?.visibility = View.GONE
      }
        binding?.thumbnailImage?.let { it ->
            Glide.with(context)
                .load(channel.image_url)
                .apply( RequestOptions().placeholder(AppResources.DrawableIds.placeholderImage)
                    .error(AppResources.DrawableIds.placeholderImage))
                .into(it)
        }


    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) {
    }


    fun formatTime(time:String?) {
        var timeStr=""
        val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // The text is read as UTC, then formatted and re-read in the device zone to give the same
        // instant; the Calendar then reads local clock values, e.g. 18:07 UTC on a UTC+2 device
        // gives hour 20, minute 7.
        var utcDate=if (time == null) null else dateFormat.parse(time)
        dateFormat.setTimeZone(TimeZone.getDefault())
        var str = if (utcDate == null) null else dateFormat.format(utcDate)
        var date = if (str == null) null else  dateFormat.parse(str)
        // time zone to local
        var calender = Calendar.getInstance()
        if(date != null) calender.setTime(date)
        var hour = calender.get(Calendar.HOUR_OF_DAY)
        var min = calender.get(Calendar.MINUTE)
        var ampm = ""
        // Hour 0 gets no suffix here; the midnight case below sets it to 12 AM.
        ampm = if (hour > 0) {
            if (hour >= 12) "PM" else "AM"
        } else {
            ""
        }
        // Maps 13 to 23 onto 1 to 11 and leaves 12 as noon, so 20 becomes 8 PM.
        if(hour > 0 &&  hour >= 12 && hour != 12) hour -= 12
        if(hour == 0) {
            hour = 12
            ampm = "AM"
        }

        // Weekday, day, month and year come from the parsed instant, not from the Calendar used
        // for the clock.
        val dayName: String = android.text.format.DateFormat.format("EEEE", utcDate) as String
        val dayNumber: String = android.text.format.DateFormat.format("dd", utcDate) as String
        val monthString: String = android.text.format.DateFormat.format("MMM", utcDate) as String
        val year: String = android.text.format.DateFormat.format("yyyy", utcDate) as String
        // Only minutes are padded: hour 8, minute 7 gives "8:07 PM".
        if(min < 10){
            timeStr="$hour:0$min $ampm"
        }else{
            timeStr="$hour:$min $ampm"
        }
        binding?.titleText?.text="$timeStr-$dayName,$dayNumber $monthString $year"
        // Made visible again because a reused card may have been hidden for an earlier channel
        // with no date.
        binding?.titleText?.visibility=View.VISIBLE
    }

}
