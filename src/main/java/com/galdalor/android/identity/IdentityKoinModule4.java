/*
 * Koin module body that registers four definitions in the module's root scope. Two are factory
 * view-model definitions, for WorkspaceSelectorViewModel and WorkspaceSwitcherViewModel, and two
 * are single definitions for the selector and switcher screen configurations. The creating lambdas
 * are built from dependencies or sessionHolder, except the switcher view model's, which is the
 * shared ViewModelBuilder. invoke receives the module and runs register on it.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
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

public final class IdentityKoinModule4 extends Lambda<Unit> implements Function1<Module, Unit> {
    final Workspace dependencies;
    final WorkspacesJourneyConfiguration sessionHolder;

    public IdentityKoinModule4(Workspace dependencies, WorkspacesJourneyConfiguration sessionHolder) {
        super(1);
        this.dependencies = dependencies;
        this.sessionHolder = sessionHolder;
    }

    @Override
    public Unit invoke(Module module) {
        register(module);
        return Unit.INSTANCE;
    }

    public final void register(@NotNull Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The data source is built once per register call and passed as the selector view model's
        // definition.
        WorkspaceDataSource dataSource = new WorkspaceDataSource(dependencies);
        Qualifier definitions = module.getRootScope();
        // Each definition gets its own Options with both flags false, an empty list of secondary
        // types, no qualifier and a fresh property map.
        Options options = module.makeOptions(false, false);
        List emptyList = CollectionsKt.emptyList();
        Kind kind;
        // Kind.Factory is assigned to kind inline, and the switcher view model definition below
        // reuses it; both view models are therefore created anew on each request.
        BeanDefinition beanDefinition = new BeanDefinition(definitions, Reflection.getOrCreateKotlinClass(WorkspaceSelectorViewModel.class), null, dataSource, kind = Kind.Factory, emptyList, options, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        // Only the first two definitions are marked as view models; the last two
        // are saved to the registry only.
        ModuleExtKt.setIsViewModel(beanDefinition);
        ViewModelBuilder viewModelBuilder = ViewModelBuilder.INSTANCE;
        Qualifier definitions2 = module.getRootScope();
        Options options2 = module.makeOptions(false, false);
        List emptyList2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(definitions2, Reflection.getOrCreateKotlinClass(WorkspaceSwitcherViewModel.class), null, viewModelBuilder, kind, emptyList2, options2, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition2);
        ModuleExtKt.setIsViewModel(beanDefinition2);
        WorkspaceSelectorProvider selectorProvider = new WorkspaceSelectorProvider(sessionHolder);
        Qualifier definitions3 = module.getRootScope();
        Options options3 = module.makeOptions(false, false);
        List emptyList3 = CollectionsKt.emptyList();
        Kind kind1;
        // kind1 is set to Kind.Single here and reused for the switcher screen configuration, so
        // each configuration is created once and then reused.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions3, Reflection.getOrCreateKotlinClass(WorkspaceSelectorScreenConfiguration.class), null, selectorProvider, kind1 = Kind.Single, emptyList3, options3, new Properties(new ConcurrentHashMap())));
        // Both screen configuration providers receive the same sessionHolder, so they work from
        // one shared configuration object.
        SingleInstanceFactory factory = new SingleInstanceFactory(sessionHolder);
        Qualifier definitions4 = module.getRootScope();
        Options options4 = module.makeOptions(false, false);
        List emptyList4 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions4, Reflection.getOrCreateKotlinClass(WorkspaceSwitcherScreenConfiguration.class), null, factory, kind1, emptyList4, options4, new Properties(new ConcurrentHashMap())));
    }
}
