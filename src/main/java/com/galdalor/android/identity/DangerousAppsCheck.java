/*
 * An Enableable that reports enabled when the host's app checker finds any of the apps given at
 * construction installed; the check runs again on each isEnabled call.
 */
package com.galdalor.android.identity;

public final class DangerousAppsCheck implements Enableable {
    final DangerousAppsHost host;
    final String[] potentiallyDangerousApps;

    public DangerousAppsCheck(DangerousAppsHost dangerousAppsHost, String[] strArr) {
        host = dangerousAppsHost;
        potentiallyDangerousApps = strArr;
    }

    @Override
    public boolean isEnabled() {
        return DangerousAppsHost.getAppChecker(host).isAnyInstalled(potentiallyDangerousApps);
    }
}
