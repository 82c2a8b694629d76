package com.galdalor.android.identity;

/**
 * Check that asks the owner's package checker about the given root cloaking apps.
 */
public final class RootCloakingCheck implements Enableable {

    final DangerousAppsHost owner;
    final String[] rootCloakingApps;

    /**
     * @param owner The analysis this check belongs to.
     * @param apps  A list of root cloaking applications in Package ID form.
     */
    public RootCloakingCheck(final DangerousAppsHost owner, final String[] apps) {
        this.owner = owner;
        rootCloakingApps = apps;
    }

    @Override
    public boolean isEnabled() {
        // Evaluated on every call, by passing the whole list to the owner's package checker.
        return DangerousAppsHost.getPackageChecker(owner).checkPackages(rootCloakingApps);
    }
}
