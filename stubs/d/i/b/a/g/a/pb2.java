package d.i.b.a.g.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d.i.b.a.a.b_2;

/**
 * Stand-in for the ad SDK's interstitial delegate. It never gets an ad: load() reports failure to
 * the listener, and showing throws, as there is nothing to show.
 */
public class pb2 {
    public interface Delegate {
        void showInterstitial() throws RemoteException;
    }

    public final Context context;
    public b_2 listener;
    public boolean loaded;
    public final Delegate e = () -> {
        throw new RemoteException("No interstitial ad is loaded");
    };

    public pb2(Context context) {
        this.context = context;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.a(3);
        });
    }

    /** Checks that method may run now: only on the main thread. */
    public void a(String method) throws RemoteException {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new RemoteException(method + " must be called on the main UI thread.");
        }
    }

    /** Shows the loaded ad. */
    public void a() {
        try {
            a("show");
            e.showInterstitial();
        } catch (RemoteException ignored) {
        }
    }
}
