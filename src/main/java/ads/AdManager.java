/*
 * Provides one lazily created AdManager that holds shared ad state: a last show time, an ad object
 * and a completion callback.
 */
package ads;

import d.i.b.a.a.q.e_2;

public class AdManager {
    public interface AdCallback {
        void onDone();
    }

    public static long lastShowTime;
    public static AdManager instance;

    public e_2 interstitialAd;
    public AdCallback callback;

    public static AdManager getInstance() {
        if (instance == null) instance = new AdManager();
        return instance;
    }
}
