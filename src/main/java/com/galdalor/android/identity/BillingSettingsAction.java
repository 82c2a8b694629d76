/*
 * Runs as an action. Each invoke asks the PaymentsSettings dependency for its settings and
 * observes them with an ItemAppender built around this action. Both dependencies are required at
 * construction and fixed afterwards.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class BillingSettingsAction implements Action3 {
    @NotNull
    private final BillingService billingService;

    @NotNull
    private final PaymentsSettings settingsOrchestrator;

    public BillingSettingsAction(@NotNull BillingService billingService, @NotNull PaymentsSettings settingsOrchestrator) {
        Intrinsics.checkNotNullParameter(billingService, "billingService");
        Intrinsics.checkNotNullParameter(settingsOrchestrator, "settingsOrchestrator");
        this.billingService = billingService;
        this.settingsOrchestrator = settingsOrchestrator;
    }

    // Lets the settings callback reach the billing service.
    public static final BillingService getBillingService(BillingSettingsAction action) {
        return action.billingService;
    }

    @Override
    public void invoke() {
        // The observer gets this action rather than the service itself, and each call registers a
        // new ItemAppender.
        this.settingsOrchestrator.getSettings().observe(new ItemAppender(this));
    }
}
