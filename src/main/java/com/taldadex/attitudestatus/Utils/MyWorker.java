package com.taldadex.attitudestatus.Utils;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Every run logs and then reports success, so the work manager never retries it.
 */
public class MyWorker extends Worker {

    @Override
    public ListenableWorker.a_2 doWork() {
        // Indicate that the work finished successfully
        Log.d("MyWorker", "Performing long running task in scheduled job");
        return new ListenableWorker.a_2.c_2();
    }

    public MyWorker(Context context, WorkerParameters params) {
        super(context, params);
    }
}
