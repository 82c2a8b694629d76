/*
 * Keeps the current consent-layer settings in memory and loads new ones through a
 * LegalBasisRepository. The state starts as an all-default ConsentLayer. setState replaces it,
 * setMessage changes one field, and reset returns it to all defaults. submit hands the request
 * parameters to the repository, along with a SettingsCallbackAdapter that wraps this store and the
 * callback. getResult and isCancelled read the current CCPA settings and fall back to null or
 * false when there are none.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.settings.data.CCPASettings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UsercentricsSettingsStore implements TransactionHandler {
    @NotNull
    private final LegalBasisRepository settingsFacade;
    @NotNull
    private ConsentLayer settings;

    public UsercentricsSettingsStore(@NotNull LegalBasisRepository settingsFacade) {
        Intrinsics.p(settingsFacade, "settingsFacade");
        this.settingsFacade = settingsFacade;
        // Mask 2047 sets all eleven low bits, so every field takes its default value; reset builds
        // the same empty value.
        this.settings = new ConsentLayer(null, null, null, null, null, null, false, null, null, null, null, 2047, null);
    }

    @Override
    @NotNull
    public ConsentLayer getState() {
        return this.settings;
    }

    @Override
    public void setState(@NotNull ConsentLayer settings) {
        Intrinsics.p(settings, "settings");
        this.settings = settings;
    }

    @Override
    public void setMessage(@NotNull String controllerId) {
        Intrinsics.p(controllerId, "controllerId");
        // 2031 is 2047 with bit 4 (value 16) cleared, so only the fifth field, controllerId, is
        // replaced; every other field keeps its current value.
        this.setState(ConsentLayer.copyWith(this.settings, null, null, null, null, controllerId, null, false, null, null, null, null, 2031, null));
    }

    @Override
    public boolean isReady() {
        return this.settings.isReady();
    }

    @Override
    public void reset() {
        this.settings = new ConsentLayer(null, null, null, null, null, null, false, null, null, null, null, 2047, null);
    }

    @Override
    @Nullable
    public Boolean getResult() {
        CCPASettings ccpaSettings = this.settings.getCcpaSettings();
        // Returns null whenever the current settings carry no CCPA settings.
        return ccpaSettings != null ? ccpaSettings.H() : null;
    }

    @Override
    public void submit(@NotNull String settingsId, @NotNull String jsonFileVersion, @NotNull String jsonFileLanguage, @Nullable String supportedVendorId, @NotNull Function0 callback, @NotNull SingleArgBlock onError) {
        Intrinsics.p(settingsId, "settingsId");
        Intrinsics.p(jsonFileVersion, "jsonFileVersion");
        Intrinsics.p(jsonFileLanguage, "jsonFileLanguage");
        Intrinsics.p(callback, "callback");
        Intrinsics.p(onError, "onError");
        // onError goes straight to the repository, while the success callback is wrapped together
        // with this store.
        this.settingsFacade.fetchSettings(settingsId, jsonFileVersion, jsonFileLanguage, supportedVendorId, new SettingsCallbackAdapter(this, callback), onError);
    }

    @Override
    public boolean isCancelled() {
        CCPASettings ccpaSettings = this.settings.getCcpaSettings();
        // Unlike getResult, this falls back to false rather than null when no CCPA settings are
        // present.
        return ccpaSettings != null ? ccpaSettings.T() : false;
    }
}
