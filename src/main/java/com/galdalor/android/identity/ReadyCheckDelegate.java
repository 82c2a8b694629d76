/*
 * Enableable whose state is the readiness of the DangerousAppsHost's checker, queried on each
 * isEnabled call.
 */
package com.galdalor.android.identity;

public final class ReadyCheckDelegate implements Enableable {
    final DangerousAppsHost owner;

    public ReadyCheckDelegate(DangerousAppsHost dangerousAppsHost) {
        this.owner = dangerousAppsHost;
    }

    @Override
    public boolean isEnabled() {
        return DangerousAppsHost.checkerOf(this.owner).isReady();
    }
}
