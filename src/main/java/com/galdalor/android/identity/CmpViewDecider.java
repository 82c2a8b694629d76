/*
 * Decides whether and which consent layer to show, logging the reason through the injected logger.
 * It offers two independent queries: one driven by the GDPR-only-in-EU flag, and one that checks
 * four change conditions in priority order.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.models.common.InitialView;

import org.jetbrains.annotations.NotNull;

public final class CmpViewDecider implements InitialViewProvider {
    @NotNull
    private final Logger4 logger;

    public CmpViewDecider(@NotNull Logger4 logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }

    @Override
    public boolean shouldShowInitialView(boolean applyGdprOnlyToEu) {
        // Returns true only when applyGdprOnlyToEu is true, and logs that non-IAB services are
        // accepted implicitly.
        if (applyGdprOnlyToEu) {
            Logger4Defaults.log(this.logger, "TCF|Accept all non-IAB services implicitly cause: The 'Apply GDPR only to EU users' option is enabled and it is the first initialization", null, 2, null);
            return true;
        }
        return false;
    }

    @Override
    @NotNull
    public InitialView getInitialView(boolean processingPurposesChanged, boolean newVendorsAdded, boolean settingsVersionChanged, boolean gdprAndNoConsentGiven) {
        // Every true condition leads to the first layer, and the flags only choose which reason is
        // logged.
        InitialView initialLayerToShow;
        // Conditions are checked in priority order, so only the first true one is logged; for
        // example, if both the settings version changed and vendors were added, only the
        // settings-version cause is logged.
        if (settingsVersionChanged) {
            Logger4Defaults.log(this.logger, "SHOW_CMP cause: Settings version has changed", null, 2, null);
            initialLayerToShow = InitialView.FIRST_LAYER;
        } else if (gdprAndNoConsentGiven) {
            Logger4Defaults.log(this.logger, "SHOW_CMP cause: [TCF] This user has not yet provided consent (not even on GDPR services)", null, 2, null);
            initialLayerToShow = InitialView.FIRST_LAYER;
        } else if (processingPurposesChanged) {
            Logger4Defaults.log(this.logger, "SHOW_CMP cause: [TCF] The 'Resurface UI' option is enabled and selected vendors include undisclosed or changes in their declared Legal Basis", null, 2, null);
            initialLayerToShow = InitialView.FIRST_LAYER;
        } else if (newVendorsAdded) {
            Logger4Defaults.log(this.logger, "SHOW_CMP cause: [TCF] The 'Resurface UI' option is enabled and a new vendor was added from the GVL", null, 2, null);
            initialLayerToShow = InitialView.FIRST_LAYER;
        } else {
            // When no condition matches, no layer is shown and nothing is logged.
            initialLayerToShow = InitialView.NONE;
        }
        return initialLayerToShow;
    }
}
