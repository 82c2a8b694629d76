/*
 * When invoked with TCF data, dispatches an updated-consent payload to the first instance held by
 * the callback registry. The payload combines the captured service consents and the settings
 * manager with that data.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.UpdatedConsentPayload;
import com.usercentrics.sdk.UsercentricsServiceConsent;
import com.usercentrics.sdk.services.tcf.interfaces.TCFData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ConsentUpdateCallback extends Lambda implements Function1 {
    final List<UsercentricsServiceConsent> $consents;
    final ConsentSettingsManager $settings;

    public ConsentUpdateCallback(List<UsercentricsServiceConsent> list, ConsentSettingsManager consentSettingsManager) {
        super(1);
        this.$consents = list;
        this.$settings = consentSettingsManager;
    }

    public final void invoke(@NotNull TCFData tcfData) {
        Intrinsics.checkNotNullParameter(tcfData, "tcfData");
        // The controller id and the consent string are read from the settings at invocation time,
        // not when this callback was created, so they reflect any changes made in between.
        CallbackRegistry.INSTANCE.getFirstInstance().dispatch(new UpdatedConsentPayload(this.$consents, this.$settings.getControllerId(), tcfData.p(), ConsentSettingsManager.consentStringOf(this.$settings)));
    }

    /**
     * Untyped entry point. Any argument that is not TCFData fails the cast.
     */
    @Override
    public Object invoke(Object o) {
        invoke((TCFData) o);
        return Unit.INSTANCE;
    }
}
