/*
 * Contract for consent checks: filterConsents turns service consents and an optional flag into a
 * MediationResultPayload, and isServiceConsented checks one service id.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.UsercentricsServiceConsent;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConsentFilter {
    @NotNull
    MediationResultPayload  filterConsents(@NotNull List<UsercentricsServiceConsent> usercentricsServiceConsentList, @Nullable Boolean consented);

    boolean isServiceConsented(@NotNull String serviceId);
}
