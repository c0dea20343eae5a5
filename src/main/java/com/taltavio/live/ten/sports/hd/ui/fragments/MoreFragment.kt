/*
 * Runs a settings screen whose rows open the app's store page, a feedback email chooser, a share
 * sheet and the privacy policy page, next to a switch for event notifications. onCreateView reads
 * the saved notificationSub flag through PrefManager, tints the switch to match, and brings the
 * Firebase "event" topic subscription in line with that flag. It then wires each row and the
 * switch to a handler. Toggling the switch repeats the same tinting, saves the new flag and
 * subscribes to or unsubscribes from the topic, so the preference and the subscription agree each
 * time the screen opens.
 */
package com.taltavio.live.ten.sports.hd.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.SettingsBinding
import com.taltavio.live.ten.sports.hd.AppResources
import com.google.firebase.messaging.FirebaseMessaging
import base.PrefManager

class MoreFragment : Fragment() {

    /**
     * Null until onCreateView binds the inflated layout.
     */
    var binding: SettingsBinding? = null
    /**
     * Created in onCreateView; the toggle handler writes through it with safe calls.
     */
    var preferences: PrefManager? = null

    // Open play store
    private fun openPlayStore(view: View) {
        try {
            // Tries the market: scheme first, which an installed store app can open.
            requireContext().startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "market://details?id=" + requireContext().packageName
                    )
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            // If nothing can handle market:, this falls back to the web store page; if that also
            // fails, the error is only logged.
            try {
                requireContext().startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "http://play.google.com/store/apps/details?id=" +
                                    requireActivity().packageName
                        )
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                Log.d("Exception", "Not found")
            }
        }
    }

    // Open mail app
    private fun sendFeedbackEmail(view: View) {
        // ACTION_SENDTO with a bare mailto: URI limits the choice to apps that handle mail links,
        // and the recipient and subject travel as extras.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        val to = arrayOf("android.developer@mail.example")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, to)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Football tv")
        requireContext().startActivity(Intent.createChooser(emailIntent, "Send Email..."))
    }


    private fun shareApp(view: View) {
        try {

            // ACTION_SEND with the text/plain type lets any app that accepts shared text receive
            // the message, which ends with a store link built from this app's package name.
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Please download this app for live  streaming.\nhttps://play.google.com/store/apps/details?id=" + requireContext().packageName
            )
            intent.type = "text/plain"
            requireContext().startActivity(intent)
        } catch (e: Exception) {
            Log.d("Exception", "" + e.message)
        }
    }

    /**
     * Open privacy policy
     */
    private fun openPrivacyPolicy(v: View) {
        // Failures, such as no app being able to open the page, are logged and do not crash the
        // screen.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://policy.example/privacy.php")
            requireContext().startActivity(intent)
        } catch (e: Exception) {
            Log.d("Activity_not_found", "" + e.message)
        }
    }

    /**
     * On, both drawables are tinted with MULTIPLY; off, the thumb uses MULTIPLY and the track
     * SRC_IN, the same pairs that onCreateView applies at startup.
     */
    private fun onNotificationToggled(buttonView: CompoundButton, isChecked: Boolean) {


        if (isChecked) {
            binding?.toggleSwitch?.thumbDrawable?.setColorFilter(
                ContextCompat.getColor(requireActivity(), AppResources.ColorIds.thumb_on),
                PorterDuff.Mode.MULTIPLY
            )
            binding?.toggleSwitch?.trackDrawable?.setColorFilter(
                ContextCompat.getColor(requireActivity(), AppResources.ColorIds.track_on),
                PorterDuff.Mode.MULTIPLY
            )
            // Saved under the same key that onCreateView reads back on the next visit.
            preferences?.putBoolean("notificationSub", true)
            FirebaseMessaging.getInstance().subscribeToTopic("event")
        } else {
            binding?.toggleSwitch?.thumbDrawable?.setColorFilter(
                ContextCompat.getColor(requireActivity(), AppResources.ColorIds.thumb_off),
                PorterDuff.Mode.MULTIPLY
            )

            binding?.toggleSwitch?.trackDrawable?.setColorFilter(
                ContextCompat.getColor(requireActivity(), AppResources.ColorIds.track_off),
                PorterDuff.Mode.SRC_IN
            )
            preferences?.putBoolean("notificationSub", false)
            FirebaseMessaging.getInstance().unsubscribeFromTopic("event")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(
           AppResources.LayoutIds.fragment_more, container, false
        )
        binding = DataBindingUtil.bind(rootView)
        preferences = PrefManager(requireContext())

        // Comparing with true means any result other than true counts as not subscribed.
        val isSubscribed = preferences?.getBoolean("notificationSub") == true
        if (isSubscribed) {
            binding?.toggleSwitch?.thumbDrawable?.setColorFilter(
                ContextCompat.getColor(requireActivity(), AppResources.ColorIds.thumb_on),
                PorterDuff.Mode.MULTIPLY
            )
            binding?.toggleSwitch?.trackDrawable?.setColorFilter(
                ContextCompat.getColor(requireActivity(), AppResources.ColorIds.track_on),
                PorterDuff.Mode.MULTIPLY
            )
            binding?.toggleSwitch?.isChecked = true
            // The topic call is sent again on every view creation, so the subscription follows the
            // saved flag.
            FirebaseMessaging.getInstance().subscribeToTopic("event")
        } else {
            binding?.toggleSwitch?.thumbDrawable?.setColorFilter(
                ContextCompat.getColor(requireActivity(), AppResources.ColorIds.thumb_off),
                PorterDuff.Mode.MULTIPLY
            )
            binding?.toggleSwitch?.trackDrawable?.setColorFilter(
                ContextCompat.getColor(requireActivity(), AppResources.ColorIds.track_off),
                PorterDuff.Mode.SRC_IN
            )
            binding?.toggleSwitch?.isChecked = false
            FirebaseMessaging.getInstance().unsubscribeFromTopic("event")
        }


        binding?.apply {
            this.rowTwo.setOnClickListener(this@MoreFragment::openPlayStore)
            this.panelLayout.setOnClickListener(this@MoreFragment::sendFeedbackEmail)

            this.rowThree.setOnClickListener(this@MoreFragment::shareApp)
            this.rowOne.setOnClickListener(this@MoreFragment::openPrivacyPolicy)

            // This listener is attached only after isChecked is set above, so setting the starting
            // state does not run onNotificationToggled or save the flag again.
            this.toggleSwitch.setOnCheckedChangeListener(this@MoreFragment::onNotificationToggled)
        }

        return rootView
    }


}
