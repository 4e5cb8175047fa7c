// Stand-in for Play services' Task, here one already done: addOnSuccessListener(activity, listener)
// hands its result to the listener on the main thread.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;

public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<T> listener) {
        // Posts even after the activity stops, unlike the SDK.
        new Handler(activity.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }
}
