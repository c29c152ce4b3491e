package com.taldadex.attitudestatus.Utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/* Generated code for AppOpenManager */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager owner;

    public AppOpenManager_LifecycleAdapter(final AppOpenManager appOpenManager) {
        this.owner = appOpenManager;
    }

    /**
     * Only ON_START is forwarded, and only when onAny is false. With a logger, bit 1 of the
     * "onStart" entry marks delivery, so repeated dispatches reach owner.onStart once.
     */
    @Override
    public void callMethods(final LifecycleOwner lifecycleOwner, final Lifecycle.Event ev, final boolean onAny, final MethodCallsLogger logger) {
        if (!onAny && ev == Lifecycle.Event.ON_START) {
            if (logger != null) {
                // record the call and skip it if onStart was already delivered
                if (!logger.approveCall("onStart", 1)) {
                    return;
                }
            }
            this.owner.onStart();
        }
    }
}
