/*
 * Builds a billing settings action each time it is invoked, from the current values of the
 * dependencies' settings state and consent dialog state. Those values are cast to the settings and
 * payments settings types.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ScreenStateFactory extends Lambda implements Function0 {
    final UsercentricsDependencies this$0;

    public ScreenStateFactory(UsercentricsDependencies $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    @NotNull
    public final BillingSettingsAction invoke() {
        return new BillingSettingsAction((SettingsState) this.this$0.getSettingsState().getValue(), (PaymentsSettings) this.this$0.getConsentDialogState().getValue());
    }
}
