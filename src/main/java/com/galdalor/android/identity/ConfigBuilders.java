/*
 * Two static entry points in Kotlin builder-DSL style. Each rejects a null initializer, creates a
 * fresh Builder, lets the initializer configure it, then returns what build() produces.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilders {
    public static final ReplaceCardAddressConfirmationUiDataMapper buildConfig(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ReplaceCardAddressConfirmationUiDataMapper.Builder otherBuilder = new ReplaceCardAddressConfirmationUiDataMapper.Builder();
        // The initializer's return value is discarded; only its changes to the builder count.
        initializer.invoke(otherBuilder);
        return otherBuilder.build();
    }

    public static final EditAccountsScreenConfiguration build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        EditAccountsScreenConfiguration.Builder editAccountsConfigurationBuilder = new EditAccountsScreenConfiguration.Builder();
        initializer.invoke(editAccountsConfigurationBuilder);
        return editAccountsConfigurationBuilder.build();
    }
}
