/*
 * Koin module body that adds three root-scope definitions: a single
 * WorkspaceSwitcherScreenConfiguration built from the captured feature, and factory definitions
 * for WorkspaceSelectorViewModel and WorkspaceSwitcherViewModel. invoke only delegates to
 * register. Each definition has no qualifier, an empty list of extra types, options from
 * makeOptions(false, false) and its own empty, concurrent properties map, so they are found by
 * their main class alone.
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

public final class FeatureKoinModule extends Lambda<Unit> implements Function1<Module, Unit> {
    final WorkspaceSwitcherScreenConfiguration feature;

    public FeatureKoinModule(WorkspaceSwitcherScreenConfiguration workspaceSwitcherScreenConfiguration) {
        super(1);
        this.feature = workspaceSwitcherScreenConfiguration;
    }

    @Override
    public Unit invoke(Module module) {
        register(module);
        return Unit.INSTANCE;
    }

    public final void register(@NotNull Module includes) {
        Intrinsics.checkNotNullParameter(includes, "$this$module");
        // Wraps the captured configuration so Koin can hand it out when the configuration
        // definition is resolved.
        ScreenConfigurationDefinition configurationDefinition = new ScreenConfigurationDefinition(this.feature);
        Qualifier configurationBuilder = includes.getRootScope();
        Options configurationOptions = includes.makeOptions(false, false);
        List configurationTypes = CollectionsKt.emptyList();
        // Single makes Koin create the configuration once and return that same object on every
        // later lookup.
        Kind kind = Kind.Single;
        // The null third argument is the qualifier, so this definition is keyed only by
        // WorkspaceSwitcherScreenConfiguration in the root scope.
        ModuleKt.addDefinition(includes.getDefinitions(), new BeanDefinition(configurationBuilder, Reflection.getOrCreateKotlinClass(WorkspaceSwitcherScreenConfiguration.class), null, configurationDefinition, kind, configurationTypes, configurationOptions, new Properties(new ConcurrentHashMap())));
        WorkspacesViewModelFactory workspacesFactory = WorkspacesViewModelFactory.INSTANCE;
        Qualifier workspacesBuilder = includes.getRootScope();
        Options workspacesOptions = includes.makeOptions(false, false);
        List workspacesTypes = CollectionsKt.emptyList();
        // Factory makes Koin build a new view model on each request; the same kind is reused for
        // the switcher definition below.
        Kind kind2 = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition(workspacesBuilder, Reflection.getOrCreateKotlinClass(WorkspaceSelectorViewModel.class), null, workspacesFactory, kind2, workspacesTypes, workspacesOptions, new Properties(new ConcurrentHashMap()));
        // The view-model definitions are also marked as view models; the configuration
        // definition is not.
        ModuleKt.addDefinition(includes.getDefinitions(), beanDefinition);
        // The flag is set on the definition object after it has been added to the module.
        ModuleExtKt.setIsViewModel(beanDefinition);
        Module module = includes;
        WorkspaceSwitcherViewModelFactory switcherFactory = WorkspaceSwitcherViewModelFactory.INSTANCE;
        Qualifier switcherBuilder = includes.getRootScope();
        Options switcherOptions = module.makeOptions(false, false);
        List switcherTypes = CollectionsKt.emptyList();
        // Same shape as the selector definition, with WorkspaceSwitcherViewModelFactory.INSTANCE
        // as the builder and WorkspaceSwitcherViewModel as the key.
        BeanDefinition beanDefinition2 = new BeanDefinition(switcherBuilder, Reflection.getOrCreateKotlinClass(WorkspaceSwitcherViewModel.class), null, switcherFactory, kind2, switcherTypes, switcherOptions, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(includes.getDefinitions(), beanDefinition2);
        ModuleExtKt.setIsViewModel(beanDefinition2);
    }
}
