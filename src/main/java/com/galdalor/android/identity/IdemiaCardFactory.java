/*
 * A Koin factory function that builds a card wallet configuration from two custom configuration
 * values, an issuer id and a client id, read from the held configuration object each time the
 * factory runs. The scope and parameters are checked for null but not otherwise used. The generic
 * two-argument invoke casts its arguments and delegates to the typed one.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.common.BackbaseCustomConfiguration;
import com.galdalor.android.Backbase;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdemiaCardFactory extends Lambda implements Function2 {

    final Backbase backbase;

    public IdemiaCardFactory(Backbase backbase) {
        super(2);
        this.backbase = backbase;
    }

    @NotNull
    public final CardWalletConfig invoke(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        String customValue = BackbaseConfigValues.getCustomValue(this.backbase, BackbaseCustomConfiguration.IDEMIA_ISSUER_ID);
        String customValue2 = BackbaseConfigValues.getCustomValue(this.backbase, BackbaseCustomConfiguration.IDEMIA_VISA_CLIENT_ID);
        CardWalletConfigFactory.Companion companion = CardWalletConfigFactory.Companion;
        // The two values are passed in issuer-then-client order, so swapping them would swap the
        // ids inside the created configuration.
        return companion.create(customValue, customValue2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (DefinitionParameters) obj2);
    }
}
