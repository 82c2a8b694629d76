/*
 * Welcome screen state holding a single immutable enabled flag, fixed when constructed.
 */
package com.zaldedor.mobile.card_registration.ui.welcome;

public final class MaintenanceState extends WelcomeContract.State {
    private final boolean enabled;

    public MaintenanceState(boolean enabled) {
        super(null);
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
