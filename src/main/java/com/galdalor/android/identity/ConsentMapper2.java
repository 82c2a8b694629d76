/*
 * Applies consent decisions to mediated SDKs keyed by template id. filterConsents walks the
 * service consents and skips any that have no registered SDK. For each match it decides the
 * consent, applies it to the SDK and adds one ConsentApplied record to the result payload.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.UsercentricsServiceConsent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConsentMapper2 implements ConsentFilter {

    @NotNull
    private final Map<String, MediatedSdk> sdkByTemplateId;

    public ConsentMapper2(@NotNull Map<String, ? extends MediatedSdk> sdks) {
        KotlinChecks.checkParameterIsNotNull(sdks, "sdks");
        this.sdkByTemplateId = (Map<String, MediatedSdk>) sdks;
    }

    /**
     * Returns true whenever q() returns true, whatever the override is. Otherwise a non-null
     * override wins, and a null override falls back to l().
     */
    private boolean resolveConsent(Boolean bool, UsercentricsServiceConsent serviceConsent) {
        if (serviceConsent.q()) {
            return true;
        }
        return bool == null ? serviceConsent.l() : bool.booleanValue();
    }

    @Override
    public boolean isServiceConsented(@NotNull String templateId) {
        KotlinChecks.checkParameterIsNotNull(templateId, "templateId");
        // True exactly when an SDK is registered for the template id.
        return sdkByTemplateId.containsKey(templateId);
    }

    @Override
    @NotNull
    public MediationResultPayload filterConsents(@NotNull List<UsercentricsServiceConsent> consents, @Nullable Boolean override_on_accept) {
        KotlinChecks.checkParameterIsNotNull(consents, "consents");
        List<ConsentApplied> appliedMediators = new ArrayList<>();

        for (UsercentricsServiceConsent consent : consents) {
            String templateId = consent.m();

            MediatedSdk productSdk = sdkByTemplateId.get(templateId);
            if (productSdk == null) {
                continue;
            }

            boolean isServiceConsented = resolveConsent(override_on_accept, consent);

            // Any non-null override, true or false, marks the mediation as overridden.
            boolean isMediationOverridden = override_on_accept != null;

            boolean mediationApplied = productSdk.applyConsent(isServiceConsented, isMediationOverridden);
            appliedMediators.add(new ConsentApplied(productSdk.getName(), templateId, isServiceConsented, mediationApplied));
        }
        return new MediationResultPayload(appliedMediators);
    }
}
