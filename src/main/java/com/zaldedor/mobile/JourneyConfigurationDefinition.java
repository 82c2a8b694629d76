package com.zaldedor.mobile;

import com.galdalor.android.identity.JourneyConfiguration;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.ReferralWebConfigProvider;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 * Factory-labelled definition. Neither scope nor parametersHolder feeds the result.
 */
public final class JourneyConfigurationDefinition extends Lambda implements Function2 {
    @NotNull
    public static final JourneyConfigurationDefinition INSTANCE;

    public JourneyConfigurationDefinition() {
        super(2);
    }

    @NotNull
    public final JourneyConfiguration create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both arguments go unused; every call asks ReferralWebConfigProvider for the referral web
        // screen's configuration again, so callers get whatever that call returns at that moment.
        return ReferralWebConfigProvider.instance.getScreenConfig();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    static {
        INSTANCE = new JourneyConfigurationDefinition();
    }
}
