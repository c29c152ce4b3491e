package com.taldadex.attitudestatus.Utils;

import b.p.d_2;
import b.p.f_2;
import b.p.j;
import b.p.o;

/* Generated code for AppOpenManager */
public class AppOpenManager_LifecycleAdapter implements d_2 {

    public final AppOpenManager owner;

    public AppOpenManager_LifecycleAdapter(final AppOpenManager appOpenManager) {
        this.owner = appOpenManager;
    }

    /**
     * Only ON_START is forwarded, and only when hasLogger is false. With a logger, bit 1 of the
     * "onStart" entry marks delivery, so repeated dispatches reach owner.onStart once.
     */
    @Override
    public void a(final j lifecycleOwner, final f_2.a_2 ev, final boolean hasLogger, final o logger) {
        final boolean hasLogger2 = logger != null;
        if (!hasLogger && ev == f_2.a_2.ON_START) {
            if (hasLogger2) {
                // record the call and skip it if onStart was already delivered
                Integer calls = logger.a.get("onStart");
                int callMask = calls != null ? calls : 0;
                boolean wasCalled = (callMask & 1) != 0;
                logger.a.put("onStart", callMask | 1);
                if (wasCalled) {
                    return;
                }
            }
            this.owner.onStart();
        }
    }
}
