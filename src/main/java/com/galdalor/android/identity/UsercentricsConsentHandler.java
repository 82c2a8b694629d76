/*
 * Contract for a consent handler: one method takes the list of available services, the other saves
 * a list of service consents with an optional Boolean and returns a MediationResultPayload.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.UsercentricsServiceConsent;
import com.usercentrics.sdk.v2.settings.data.UsercentricsService;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UsercentricsConsentHandler {
    void onServicesReceived(@NotNull List<UsercentricsService> list);

    @NotNull
    MediationResultPayload saveConsents(@NotNull List<UsercentricsServiceConsent> list, @Nullable Boolean bool);
}
