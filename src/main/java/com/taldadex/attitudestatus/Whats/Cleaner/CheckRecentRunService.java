package com.taldadex.attitudestatus.Whats.Cleaner;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by the cleaner screens, which record their last run in "PrefsFile".
 */
public class CheckRecentRunService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
