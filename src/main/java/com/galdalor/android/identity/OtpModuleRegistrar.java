package com.galdalor.android.identity;

import com.zaldedor.mobile.otp.OtpJourney;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

public final class OtpModuleRegistrar extends Lambda implements Function1 {
    public OtpModuleRegistrar(OtpJourney otpJourney) {
        super(1);
        this.journey = otpJourney;
    }

    final OtpJourney journey;

    @Override
    public Object invoke(Object o) {
        invoke((ModuleBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * Registers OtpJourneyData as a Koin single. The first lookup builds it through a factory
     * bound to this journey, and later lookups share that instance. It has no qualifier and no
     * secondary types.
     */
    public final void invoke(@NotNull ModuleBuilder $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        OtpJourneyFactory factory = new OtpJourneyFactory(journey);
        EmptyParams emptyParams = EmptyParams.INSTANCE;
        DefinitionRegistry registry = $this$module.getRegistry();
        Options options = $this$module.makeOptions(false, false);
        List secondaryTypes = CollectionsKt.emptyList();
        DefinitionRegistry.registerDefault(registry, new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(OtpJourneyData.class), null, factory, Kind.Single, secondaryTypes, options, null, null, 384, null), false, 2, null);
    }
}
