/*
 * Definition that the module registers inside MoreScope for the unqualified MoreConfiguration. It
 * resolves InitialBrandStorage and AdvertisingPreferences from the scope and hands them to
 * MoreJourneyFactory.INSTANCE.createMoreJourney, which builds the configuration. The security-menu
 * MoreConfiguration in the same scope comes from a different factory.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import com.zaldedor.mobile.common.utils.InitialBrandStorage;
import com.galdalor.android.retail.journey.more.MoreConfiguration;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedMoreBuilder extends Lambda implements Function2 {
    public static final ScopedMoreBuilder INSTANCE = new ScopedMoreBuilder();

    public ScopedMoreBuilder() {
        super(2);
    }

    /**
     * The lookups go against the scope passed in, which for this registration is one created for
     * MoreScope; all construction logic sits in createMoreJourney.
     */
    @NotNull
    public final MoreConfiguration invoke(@NotNull Scope $this$scoped, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        MoreJourneyFactory receiver = MoreJourneyFactory.INSTANCE;
        Object brandStorage = $this$scoped.get(Reflection.getOrCreateKotlinClass(InitialBrandStorage.class), null, null);
        Object preferences = $this$scoped.get(Reflection.getOrCreateKotlinClass(AdvertisingPreferences.class), null, null);
        return receiver.createMoreJourney((InitialBrandStorage) brandStorage, (AdvertisingPreferences) preferences);
    }

    /**
     * Untyped Function2 form that Koin calls.
     */
    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
