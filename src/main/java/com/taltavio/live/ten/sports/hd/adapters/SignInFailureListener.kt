/*
 * Reveals the splash's no-internet layout on any sign-in exception, whatever its cause. A null
 * binding skips it.
 */
package com.taltavio.live.ten.sports.hd.adapters

import android.view.View
import com.google.android.gms.tasks.OnFailureListener
import com.taltavio.live.ten.sports.hd.ui.SplashActivity

/**
 * A failed sign-in shows the splash's retry layout, whose button signs in again.
 */
class SignInFailureListener(private val activity: SplashActivity) : OnFailureListener {
    override fun onFailure(e: Exception) {
        activity.binding?.noInternetLayout?.visibility = View.VISIBLE
    }
}
