/*
 * Supplies the cash-advance quick action button configuration on demand, or null when the captured
 * QuickActionButtons has no cash advance action.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CashAdvanceButtonLambda extends Lambda implements Function0 {
    final QuickActionButtons buttons;

    public CashAdvanceButtonLambda(QuickActionButtons quickActionButtons) {
        super(0);
        this.buttons = quickActionButtons;
    }

    @Override
    @Nullable
    public final QuickActionButtonConfiguration invoke() {
        // When the action exists, a new QuickActionButtonConfigurer wraps the same buttons object
        // and builds the configuration afresh on every call.
        if (this.buttons.getCashAdvanceButtonAction() == null) {
            return null;
        }
        return QuickActionButtonConfigurationProviderKt.quickActionButtonConfiguration(new QuickActionButtonConfigurer(this.buttons));
    }
}
