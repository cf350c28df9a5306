package d.i.b.a.g.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d.i.b.a.a.b_2;

/** Stand-in for the ad SDK's interstitial delegate: it never has an ad, so showing throws. */
public class pb2 {
    public interface Delegate {
        void showInterstitial() throws RemoteException;
    }

    public b_2 listener;
    public boolean loaded;
    public final Delegate e = () -> {
        throw new RemoteException("No interstitial ad is loaded");
    };

    /**
     * Each load only posts failure 3 and leaves loaded false, whereas the ad SDK itself requests
     * an ad.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.a(3);
        });
    }

    public void a(String method) throws RemoteException {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new RemoteException(method + " must be called on the main UI thread.");
    }

    public void a() {
        try {
            a("show");
            e.showInterstitial();
        } catch (RemoteException ignored) {
        }
    }
}
