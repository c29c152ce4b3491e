/*
 * Background job enqueued once per push message; it only logs and returns success, so WorkManager
 * marks it finished and does not retry it.
 */
package com.taldadex.attitudestatus.Utils;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyWorker extends Worker {

    @Override
    public ListenableWorker.Result doWork() {
        // Indicate that the work finished successfully
        Log.d("MyWorker", "Performing long running task in scheduled job");
        return ListenableWorker.Result.success();
    }

    public MyWorker(Context context, WorkerParameters params) {
        super(context, params);
    }
}
