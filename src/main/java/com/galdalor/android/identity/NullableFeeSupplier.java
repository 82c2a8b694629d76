/*
 * Supplies a quick-action button configuration only when the given buttons have a loan-advance
 * action set, and returns null otherwise. In the non-null case it wraps the buttons in
 * QuickActionButtonConfigurator2 and passes that to quickActionButtonConfiguration. The check and
 * the build run again on every invoke.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullableFeeSupplier extends Lambda<QuickActionButtonConfiguration> implements Function0<QuickActionButtonConfiguration> {
    final QuickActionButtons quickActionButtons;

    public NullableFeeSupplier(QuickActionButtons quickActionButtons) {
        super(0);
        this.quickActionButtons = quickActionButtons;
    }

    @Override
    @Nullable
    public final QuickActionButtonConfiguration invoke() {
        if (this.quickActionButtons.getLoanAdvanceButtonAction() == null) {
            return null;
        }
        return QuickActionButtonConfigurationProviderKt.quickActionButtonConfiguration(new QuickActionButtonConfigurator2(this.quickActionButtons));
    }
}
