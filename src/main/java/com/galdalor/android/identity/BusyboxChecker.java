/*
 * Reports enabled exactly when the shell that DangerousAppsHost.getShell returns for the captured
 * host answers true to isAvailable for "busybox".
 */
package com.galdalor.android.identity;

public final class BusyboxChecker implements Enableable {

    final DangerousAppsHost dangerousAppsHost;

    public BusyboxChecker(final DangerousAppsHost dangerousAppsHost) {
        this.dangerousAppsHost = dangerousAppsHost;
    }

    @Override
    public boolean isEnabled() {
        return DangerousAppsHost.getShell(this.dangerousAppsHost).isAvailable("busybox");
    }
}
