/*
 * Logs whether a topic subscription task succeeded; one stateless shared instance serves every
 * caller, since the private constructor stops others being made.
 */
package com.taltavio.live.ten.sports.hd.ui;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of the splash's "event" topic subscription: logs its outcome.
 */
public final class SubscribeListener implements OnCompleteListener<Void> {
    public static final SubscribeListener INSTANCE = new SubscribeListener();

    private SubscribeListener() {
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        // Prints true or false only; the task's exception is not read.
        Log.d("SubscribeListener", "topic event subscribed: " + task.isSuccessful());
    }
}
