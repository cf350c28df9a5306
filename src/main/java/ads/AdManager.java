package ads;

import d.i.b.a.a.q.e_2;

/** Holds the app's interstitial ad and the step to run once it closes. */
public class AdManager {
    public interface AdCallback {
        void onDone();
    }

    /** When an interstitial was last shown; shared by every screen. */
    public static long lastShowTime;
    public static AdManager instance;

    public e_2 interstitialAd;
    public AdCallback callback;

    public static AdManager getInstance() {
        if (instance == null) instance = new AdManager();
        return instance;
    }
}
