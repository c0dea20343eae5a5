/*
 * Leanback presenter for Event cards: each view holder gets the event layout bound once, and each
 * bind looks up that card's binding to show the event name and a Glide-loaded logo, using the same
 * placeholder drawable while loading and on failure.
 */
package presenters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.leanback.widget.Presenter
import app.databinding.LabelBinding
import com.taltavio.live.ten.sports.hd.AppResources
import com.taltavio.live.ten.sports.hd.models.Event
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class EventPresenter(private val context: Context) : Presenter() {
    /**
     * Holds the binding of the card created or bound most recently, so it is meaningful only
     * during the current bind.
     */
    var binding: LabelBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {
        // Inflated with the parent's context, while the constructor's context is still the one
        // used for Glide.
        var view =LayoutInflater.from(parent?.context).inflate(AppResources.LayoutIds.EVENT_ITEM,parent,false)
        binding = DataBindingUtil.bind(view)
        return Presenter.ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        var event = item as Event
        // Each card keeps its own binding on its root view; the field then names the card bound now.
        binding = DataBindingUtil.getBinding(viewHolder!!.view)
        binding?.labelView?.text = event.name

        binding?.logoView?.let { it ->
            Glide.with(context)
                .load(event.image_url)
                .apply( RequestOptions().placeholder(AppResources.DrawableIds.placeholderImage)
                    .error(AppResources.DrawableIds.placeholderImage))
                .into(it)
        }
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) {

    }


}
