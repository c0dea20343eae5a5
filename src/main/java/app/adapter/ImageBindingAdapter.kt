/*
 * Loads an image from a URL into an ImageView with Glide. It serves data-binding layouts through
 * the imageUrl attribute and is also called directly by EventAdapter.
 */
package app.adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.taltavio.live.ten.sports.hd.AppResources
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

object ImageBindingAdapter {

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImage(imageView: ImageView, url: String?) {
        // A null URL starts no request, so the view keeps whatever it already shows. Otherwise the
        // placeholder appears while loading and again if loading fails.
        url?.let {
            Glide.with(imageView.context)
                .load(it)
                .apply(
                    RequestOptions()
                        .placeholder(AppResources.DrawableIds.placeholderImage)
                        .error(AppResources.DrawableIds.placeholderImage)
                )
                .into(imageView)
        }
    }

}
