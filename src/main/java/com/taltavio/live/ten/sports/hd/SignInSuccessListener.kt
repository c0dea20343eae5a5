package com.taltavio.live.ten.sports.hd

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.taltavio.live.ten.sports.hd.ui.SplashActivity

/**
 * Completion of the splash's anonymous sign-in: once signed in, the splash opens MainActivity.
 * [id] is the splash's number for this listener (1, the sign-in task).
 */
class SignInSuccessListener(private val activity: SplashActivity, val id: Int) :
    OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            activity.openMainActivity()
        }
    }
}
