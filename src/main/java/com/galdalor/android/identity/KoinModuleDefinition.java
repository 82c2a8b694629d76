/*
 * Koin module block that registers definitions in the root scope. Which definitions it registers
 * depends on whether a remote-config configuration was supplied. With one, it registers a
 * singleton AnalyticsClient built by RemoteConfigDefinition and a factory SuspendResultProvider
 * from ServiceFactoryLambda2. Without one, only a factory SuspendResultProvider from
 * FallbackFactoryLambda is registered. Either way exactly one unqualified SuspendResultProvider
 * definition is added, and invoke simply runs register and returns Unit.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {

    /**
     * May be null, and null selects the fallback branch.
     */
    final RemoteConfigConfiguration config;

    public KoinModuleDefinition(RemoteConfigConfiguration remoteConfigConfiguration) {
        super(1);
        this.config = remoteConfigConfiguration;
    }

    @Override
    public Unit invoke(Module module) {
        register(module);
        return Unit.INSTANCE;
    }

    public final void register(@NotNull Module module) {
        // The message names the parameter "$this$module" because the module is the receiver of the
        // Kotlin module block.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        RemoteConfigConfiguration remoteConfigConfiguration = this.config;

        if (remoteConfigConfiguration != null) {
            RemoteConfigDefinition definition = new RemoteConfigDefinition(remoteConfigConfiguration);
            Qualifier rootScope = module.getRootScope();
            // Both flags are false, so eager creation and overriding follow only the module's own
            // settings.
            Options options = module.makeOptions(false, false);
            List emptyList = CollectionsKt.emptyList();
            // Single kind gives one shared AnalyticsClient. It has no qualifier, no secondary
            // types and its own empty properties map.
            ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(AnalyticsClient.class), null, definition, Kind.Single, emptyList, options, new Properties(new ConcurrentHashMap())));

            ServiceFactoryLambda2 serviceFactoryLambda = ServiceFactoryLambda2.INSTANCE;
            Qualifier rootScope1 = module.getRootScope();
            Options options1 = module.makeOptions(false, false);
            List emptyList1 = CollectionsKt.emptyList();
            // ServiceFactoryLambda2 resolves AnalyticsClient from the scope, so it depends on the
            // singleton registered just above. Factory kind yields a new provider on every
            // resolution.
            ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(rootScope1, Reflection.getOrCreateKotlinClass(SuspendResultProvider.class), null, serviceFactoryLambda, Kind.Factory, emptyList1, options1, new Properties(new ConcurrentHashMap())));

        } else {
            // Without configuration, no AnalyticsClient is registered. Only the provider factory
            // that ignores its inputs is added.
            FallbackFactoryLambda fallbackFactoryLambda = FallbackFactoryLambda.INSTANCE;
            Qualifier rootScope3 = module.getRootScope();
            Options options3 = module.makeOptions(false, false);
            List emptyList3 = CollectionsKt.emptyList();
            ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(rootScope3, Reflection.getOrCreateKotlinClass(SuspendResultProvider.class), null, fallbackFactoryLambda, Kind.Factory, emptyList3, options3, new Properties(new ConcurrentHashMap())));

        }
    }

}
