package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

/**
 * With a configuration, registers a singleton AnalyticsClient and a SuspendResultProvider factory
 * built on it. Without one, only the fallback SuspendResultProvider factory is registered, so
 * AnalyticsClient resolves only when a configuration exists.
 */
public final class KoinModuleDefinition extends Lambda implements SingleArgBlock {

    final RemoteConfigConfiguration config;

    public KoinModuleDefinition(RemoteConfigConfiguration remoteConfigConfiguration) {
        super(1);
        this.config = remoteConfigConfiguration;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ModuleBuilder) obj);
        return KotlinUnit.INSTANCE;
    }

    public final void invoke(@NotNull ModuleBuilder module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        RemoteConfigConfiguration remoteConfigConfiguration = this.config;

        if (remoteConfigConfiguration != null) {
            RemoteConfigDefinition definition = new RemoteConfigDefinition(remoteConfigConfiguration);
            EmptyParams emptyParams = EmptyParams.INSTANCE;
            DefinitionRegistry definitionRegistry = module.getRegistry();
            Options options = module.options(false, false);
            List emptyList = EmptyLists.emptyList();
            DefinitionRegistry.registerDefinition(definitionRegistry, new BeanDefinition(definitionRegistry, Reflection.getOrCreateKotlinClass(AnalyticsClient.class), null, definition, Kind.Single, emptyList, options, null, null, 384, null), false, 2, null);

            ServiceFactoryLambda serviceFactoryLambda = ServiceFactoryLambda.INSTANCE;
            DefinitionRegistry definitionRegistry1 = module.getRegistry();
            Options options1 = ModuleBuilder.optionsDefaults(module, false, false, 2, null);
            List emptyList1 = EmptyLists.emptyList();
            // ServiceFactoryLambda resolves AnalyticsClient from the scope, so it depends on the
            // singleton registered just above. Factory kind yields a new provider on every
            // resolution.
            DefinitionRegistry.registerDefinition(definitionRegistry1, new BeanDefinition(definitionRegistry1, Reflection.getOrCreateKotlinClass(SuspendResultProvider.class), null, serviceFactoryLambda, Kind.Factory, emptyList1, options1, null, null, 384, null), false, 2, null);

        } else {
            FallbackFactoryLambda fallbackFactoryLambda = FallbackFactoryLambda.INSTANCE;
            EmptyParams emptyParams = EmptyParams.INSTANCE;
            DefinitionRegistry definitionRegistry3 = module.getRegistry();
            Options options3 = ModuleBuilder.optionsDefaults(module, false, false, 2, null);
            List emptyList3 = EmptyLists.emptyList();
            DefinitionRegistry.registerDefinition(definitionRegistry3, new BeanDefinition(definitionRegistry3, Reflection.getOrCreateKotlinClass(SuspendResultProvider.class), null, fallbackFactoryLambda, Kind.Factory, emptyList3, options3, null, null, 384, null), false, 2, null);

        }
    }

}
