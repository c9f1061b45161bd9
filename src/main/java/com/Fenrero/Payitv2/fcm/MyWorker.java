/*
 * A WorkManager worker whose doWork does nothing and always reports success, so any work scheduled
 * with it completes at once.
 */
package com.Fenrero.Payitv2.fcm;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyWorker extends Worker {
    private static final String TAG = "MyWorker";

    public MyWorker(Context c, WorkerParameters p) {
        super(c, p);
    }

    @Override
    public ListenableWorker.Result doWork() {
        return ListenableWorker.Result.success();
    }
}
