/*
 * Shows a splash screen with a progress bar and checks connectivity. When online, it starts an
 * anonymous Firebase sign-in whose outcome goes to separate success and failure listeners built
 * with this activity. When offline, it shows a no-internet layout whose retry button repeats the
 * check. openMainActivity hides the progress bar, opens MainActivity and finishes the splash, so
 * pressing Back does not return to it.
 */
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
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging

class SplashActivity : AppCompatActivity() {
    var binding: SplashBinding? = null
    var activity: SplashActivity? = null
    fun signInIfOnline(){
        // activity is set in onCreate before the first call, so this let gives a Boolean, not
        // null. A network that is still connecting counts as connected.
        val isConnected = activity?.let {
            val cm = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            activeNetwork != null && activeNetwork.isConnectedOrConnecting
        }

        if(isConnected!!) {
           val auth=FirebaseAuth.getInstance()
            // An existing anonymous user is reused, otherwise a new anonymous sign-in is requested
            val result = auth.signInAnonymously()
            // A complete listener runs on success and on failure, so a failed sign-in reaches both
            // listeners.
            result.addOnCompleteListener(SignInSuccessListener(this))
            result.addOnFailureListener(SignInFailureListener(this))
        }
        else{
            binding?.noInternetLayout?.visibility=View.VISIBLE
        }
    }

    fun openMainActivity() {
        binding?.progressBar?.visibility=View.GONE
        startActivity(Intent(activity, MainActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        binding?.progressBar?.visibility=View.VISIBLE
        activity=this
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Firebase is initialized before signInIfOnline because FirebaseAuth.getInstance needs the
        // default app.
        FirebaseApp.initializeApp(this)
        signInIfOnline()

        binding?.retryButton?.setOnClickListener(View.OnClickListener {
            signInIfOnline()
        })


        FirebaseMessaging.getInstance().subscribeToTopic("event").addOnCompleteListener(SubscribeListener.INSTANCE)


    }

 }
