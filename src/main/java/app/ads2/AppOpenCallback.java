package app.ads2;

import c.d.b.b.a.l;

import com.taldadex.attitudestatus.Utils.AppOpenManager;

public class AppOpenCallback extends l {

    public final AppOpenManager manager;
    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    /**
     * Errors are ignored, so appOpenAd and isShowingAd keep their values.
     */
    @Override
    public void a(c.d.b.b.a.a_2 error) {

    }

    // ad dismissed: drop it and load the next one
    @Override
    public void a() {
        AppOpenManager manager = this.manager;

        // Clear the used ad and the showing flag before loadAd, so the next load starts from an
        // empty state.
        manager.appOpenAd = null;
        manager.isShowingAd = false;

        manager.loadAd();
    }

    // ad shown
    @Override
    public void b() {
        AppOpenManager manager = this.manager;
        manager.isShowingAd = true;
    }
}
