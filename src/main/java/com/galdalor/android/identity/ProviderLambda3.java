/*
 * Supplies the quick-action button configuration on each invoke. It returns null when the owner
 * has no transfer button action. Otherwise it builds a configuration from a
 * QuickActionButtonConfigurator4 that wraps the owner.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderLambda3 extends Lambda implements Function0 {
    final QuickActionButtons owner;

    public ProviderLambda3(QuickActionButtons quickActionButtons) {
        super(0);
        this.owner = quickActionButtons;
    }

    @Override
    @Nullable
    public final QuickActionButtonConfiguration invoke() {
        if (this.owner.getTransferButtonAction() == null) {
            return null;
        }
        return QuickActionButtonConfigurationProviderKt.quickActionButtonConfiguration(new QuickActionButtonConfigurator4(this.owner));
    }
}
