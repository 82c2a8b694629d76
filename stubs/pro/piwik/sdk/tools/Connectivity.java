// Stand-in for pro.piwik.sdk.tools.Connectivity (Piwik PRO SDK), which the registry does not serve.
// Tells whether the device has a network; TrackerFactory builds it from a Context.
package pro.piwik.sdk.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Connectivity {
    private final ConnectivityManager connectivityManager;

    public Connectivity(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @SuppressWarnings("deprecation")
    public boolean isConnected() {
        NetworkInfo network = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
