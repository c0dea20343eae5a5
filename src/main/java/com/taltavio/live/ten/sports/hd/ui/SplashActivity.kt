package com.taltavio.live.ten.sports.hd.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.taltavio.live.ten.sports.hd.MainActivity
import com.taltavio.live.ten.sports.hd.R
import com.taltavio.live.ten.sports.hd.SignInSuccessListener
import com.taltavio.live.ten.sports.hd.adapters.SignInFailureListener
import com.taltavio.live.ten.sports.hd.databinding.SplashBinding
import com.google.android.gms.internal.firebase_auth_api.ng
import com.google.android.gms.internal.firebase_auth_api.sf
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.internal.d0
import com.google.firebase.auth.internal.i0
import com.google.firebase.auth.l0
import com.google.firebase.messaging.FirebaseMessaging

class SplashActivity : AppCompatActivity() {
    var binding: SplashBinding? = null
    var activity: SplashActivity? = null
    fun signInIfOnline(){
        val isConnected = activity?.let {
            val cm = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            // A network that is still connecting already counts as online, so sign-in can start
            // before the link is fully up.
            activeNetwork != null && activeNetwork.isConnectedOrConnecting
        }

        // isConnected is null only while activity is unset, so this must run after onCreate
        // assigns activity, or the !! throws.
        if(isConnected!!) {
           val auth=FirebaseAuth.getInstance()
            val  firebaseAuth = auth
            val currentUser = firebaseAuth.f
            // An existing anonymous user is reused, otherwise a new anonymous sign-in is requested
            val result = if (currentUser != null && currentUser.Z()) {
                val user = firebaseAuth.f as i0
                user.J = false
                com.google.android.gms.tasks.l.e(d0(user))
            } else {
                val api = firebaseAuth.e_3
                val app = firebaseAuth.a_5
                val callback = l0(firebaseAuth)
                val tenantId = firebaseAuth.i
                val request: ng = sf(tenantId)
                request.e(app)
                request.d(callback)
                api.a(request)
            }
            // Each listener is given this activity, so they keep it reachable until the task
            // completes.
            result.c(SignInSuccessListener(this, 1))
            result.a(androidx.navigation.ui.a(this))
            result.e(SignInFailureListener(this))
        }
        else{
            // On this path the progress bar stays visible, and the retry button calls this method
            // again.
            binding?.noInternetLayout?.visibility=View.VISIBLE
        }
    }

    fun openMainActivity() {
        binding?.progressBar?.visibility=View.GONE
        startActivity(Intent(activity, MainActivity::class.java))
        // finish removes the splash from the back stack, so Back from MainActivity does not return
        // here.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        binding?.progressBar?.visibility=View.VISIBLE
        // Must stay before the signInIfOnline call below, which reads activity for the
        // connectivity check.
        activity=this
        // Blocks screenshots of this window and showing it on non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        com.google.firebase.e.h(this)
        signInIfOnline()

        binding?.retryButton?.setOnClickListener(View.OnClickListener {
            signInIfOnline()
        })


        FirebaseMessaging.c().j.s(TopicMessage("event")).c(SubscribeListener.INSTANCE)


    }

 }
