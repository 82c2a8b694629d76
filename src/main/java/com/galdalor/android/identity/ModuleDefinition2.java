/*
 * Koin module body that registers two singletons in the module's root scope:
 * DashboardFragmentFactory, built by ServiceSingleFactory2, and Availability2, built by
 * AvailabilitySingleFactory. Each gets its own Options object, no qualifier, an empty secondary
 * type list and a fresh concurrent property map.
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

public final class ModuleDefinition2 extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ModuleDefinition2 INSTANCE = new ModuleDefinition2();

    public ModuleDefinition2() {
        super(1);
    }

    @Override
    public Unit invoke(@NotNull Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ServiceSingleFactory2 serviceSingleFactory = ServiceSingleFactory2.INSTANCE;
        Qualifier rootScope = module.getRootScope();
        // A separate Options object is made for each definition, so the two definitions don't
        // share one.
        Options options = module.makeOptions(false, false);
        List secondaryTypes = CollectionsKt.emptyList();
        // The null argument is the qualifier, so this definition is looked up by its class alone.
        // The property map is a new ConcurrentHashMap, not shared with the other definition.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(DashboardFragmentFactory.class), null, serviceSingleFactory, Kind.Single, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
        AvailabilitySingleFactory availabilitySingleFactory = AvailabilitySingleFactory.INSTANCE;
        Options options2 = module.makeOptions(false, false);
        List secondaryTypes2 = CollectionsKt.emptyList();
        // Uses the same root scope as the first definition, with a fresh Options object and its
        // own empty secondary type list.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(Availability2.class), null, availabilitySingleFactory, Kind.Single, secondaryTypes2, options2, new Properties(new ConcurrentHashMap())));
        return Unit.INSTANCE;
    }
}
