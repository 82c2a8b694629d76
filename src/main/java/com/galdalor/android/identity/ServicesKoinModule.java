/*
 * A Koin module body that registers two singleton definitions in the root scope. RemoteDataSource
 * is built by SpendAlertsServiceFactory, and ContextService is built by ContextServiceFactory.
 * Each definition gets its own options, an empty secondary-type list, no qualifier and new
 * properties.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.Properties;
import org.koin.core.module.ModuleKt;
import org.koin.core.definition.Definitions;

public final class ServicesKoinModule extends Lambda implements Function1 {
    public static final ServicesKoinModule instance = new ServicesKoinModule();

    public ServicesKoinModule() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        this.invoke((Module) module);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Module $this$module) {
        Intrinsics.checkNotNullParameter((Object) $this$module, "$this$module");

        SpendAlertsServiceFactory spendAlertsFactory = SpendAlertsServiceFactory.INSTANCE;
        Definitions emptyParams = Definitions.INSTANCE;

        Qualifier registry = $this$module.getRootScope();
        // With both flags false, the definition is neither created at start nor allowed to
        // override, so each singleton is built on its first request.
        Options options = $this$module.makeOptions(false, false);
        List secondaryTypes = CollectionsKt.emptyList();

        // The third argument, null, is the qualifier, so callers resolve this definition by
        // RemoteDataSource type alone, under the root scope.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, spendAlertsFactory, Kind.Single, secondaryTypes, options, new Properties()));
        ContextServiceFactory contextFactory = ContextServiceFactory.INSTANCE;

        // The root scope, options and secondary types are fetched again, so the second definition
        // gets its own objects.
        registry = $this$module.getRootScope();
        options = $this$module.makeOptions(false, false);
        secondaryTypes = CollectionsKt.emptyList();

        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(ContextService.class), null, contextFactory, Kind.Single, secondaryTypes, options, new Properties()));
    }
}
