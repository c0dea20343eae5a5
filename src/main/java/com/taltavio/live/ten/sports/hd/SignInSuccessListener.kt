/*
 * Completion handler for a Firebase AuthResult task. Only a successful task moves on, and a failed
 * one leaves the splash untouched here.
 */
package com.taltavio.live.ten.sports.hd

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.taltavio.live.ten.sports.hd.ui.SplashActivity

/**
 * Completion of the splash's anonymous sign-in: once signed in, the splash opens MainActivity.
 */
class SignInSuccessListener(private val activity: SplashActivity) :
    OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            activity.openMainActivity()
        }
    }
}
