/*
 * Supplies a quick action button configuration, or null when isStatementHidden is true on the
 * stored buttons. Otherwise it builds one through a QuickActionButtonsInitializer that wraps those
 * buttons.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;

public final class NullableFlowFactory
extends Lambda implements Function0 {
    final QuickActionButtons quickActionButtons;

    public NullableFlowFactory(QuickActionButtons quickActionButtons) {
        super(0);
        this.quickActionButtons = quickActionButtons;
    }

    @Override
    @Nullable
    public final QuickActionButtonConfiguration invoke() {
        QuickActionButtons quickActionButtons = this.quickActionButtons;
        if (quickActionButtons.isStatementHidden()) {
            return null;
        }
        // Built anew on each invoke, so it reflects the state of the buttons at call time.
        return QuickActionButtonConfigurationProviderKt.quickActionButtonConfiguration(new QuickActionButtonsInitializer(quickActionButtons));
    }
}
