/*
 * Enableable whose answer is looked up on every call: it resolves the current Enableable from its
 * DangerousAppsHost and returns that object's isEnabled result.
 */
package com.galdalor.android.identity;

public final class DelegatingCondition implements Enableable {
    final DangerousAppsHost owner;

    public DelegatingCondition(final DangerousAppsHost owner) {
        this.owner = owner;
    }

    @Override
    public boolean isEnabled() {
        Enableable enableable = DangerousAppsHost.resolveEnableable(this.owner);
        return enableable.isEnabled();
    }

}
