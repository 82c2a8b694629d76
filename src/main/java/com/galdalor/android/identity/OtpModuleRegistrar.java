/*
 * Acts as a Koin module declaration block. When invoked on a Module, it registers one singleton
 * definition for OtpJourneyData, whose instance is produced by an OtpJourneyFactory wrapping the
 * journey captured at construction.
 */
package com.galdalor.android.identity;





import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.Options;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Properties;
import java.util.concurrent.ConcurrentHashMap;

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

    /**
     * This is the generic Function1 entry point. It casts its argument to Module, so any other
     * argument throws ClassCastException, and it returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Module) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // One factory is created per invocation, and it is shared by the definition registered
        // below.
        OtpJourneyFactory factory = new OtpJourneyFactory(journey);
        Definitions emptyParams = Definitions.INSTANCE;
        Qualifier registry = $this$module.getRootScope();
        Options options = $this$module.makeOptions(false, false);
        List secondaryTypes = CollectionsKt.emptyList();
        // Kind.Single makes Koin create the instance once, on first request, and reuse it. There
        // is no qualifier and the list of secondary types is empty, so it resolves only by the
        // OtpJourneyData class within the module's root scope.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(OtpJourneyData.class), null, factory, Kind.Single, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
    }
}
