/*
 * A Koin module body that declares one scope, qualified by the ModuleScopeMarker type, with three
 * definitions in it. These are a single LifecycleObserver and two LocaleSelectorViewModel
 * factories told apart by the locale selector and locale state qualifiers. Each one is built as a
 * BeanDefinition bound to the scope's qualifier and added to the scope's definitions, and the two
 * view model definitions are then flagged as view models. The scope qualifier is put into the
 * module's scopes only after all three are in place.
 */
package com.galdalor.android.identity;

import org.koin.core.definition.Definitions;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.dsl.ScopeDSL;




import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

import androidx.lifecycle.LifecycleObserver;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IdentityKoinModule6 extends Lambda implements Function1 {
    public IdentityKoinModule6() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Module) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // This one qualifier object keys the ScopeDSL and is also the object added to the module's
        // scopes at the end.
        Qualifier beanDefinitionBuilder = new TypeQualifier(Reflection.getOrCreateKotlinClass(ModuleScopeMarker.class));
        // The ScopeDSL is given the module's own definitions, so everything added through it goes
        // into that set.
        ScopeDSL definitionContext = new ScopeDSL(beanDefinitionBuilder, module.getDefinitions());
        ModuleQualifiers.LifecycleFactory lifecycleFactory = ModuleQualifiers.LifecycleFactory.INSTANCE;
        Definitions moduleAccessor = Definitions.INSTANCE;
        Qualifier scopeDefinition = definitionContext.getScopeQualifier();
        Options definitionOptions = new Options(false, false, false);
        List list = CollectionsKt.emptyList();
        // A Kind.Single definition with no qualifier and an empty secondary-type list, so inside
        // the scope LifecycleObserver resolves to one shared instance made by LifecycleFactory.
        ModuleKt.addDefinition(definitionContext.getDefinitions(), new BeanDefinition(scopeDefinition, Reflection.getOrCreateKotlinClass(LifecycleObserver.class), null, lifecycleFactory, Kind.Single, list, definitionOptions, new Properties(new ConcurrentHashMap())));
        Qualifier qualifier = ModuleQualifiers.localeSelectorQualifier();
        ModuleQualifiers.LocaleFactory localeFactory = ModuleQualifiers.LocaleFactory.INSTANCE;
        Qualifier scopeDefinition2 = definitionContext.getScopeQualifier();
        Options definitionOptions2 = new Options(false, false, false);
        List list2 = CollectionsKt.emptyList();
        Kind kind = Kind.Factory;
        // Both view model definitions bind the same class, so only their qualifiers tell them
        // apart. Kind.Factory means each resolution calls the factory again.
        BeanDefinition beanDefinition = new BeanDefinition(scopeDefinition2, Reflection.getOrCreateKotlinClass(LocaleSelectorViewModel.class), qualifier, localeFactory, kind, list2, definitionOptions2, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(definitionContext.getDefinitions(), beanDefinition);
        // setIsViewModel acts on the same object that was just added, so the stored definition
        // carries the view model flag.
        ModuleExtKt.setIsViewModel(beanDefinition);
        Qualifier qualifier2 = ModuleQualifiers.localeStateQualifier();
        ModuleQualifiers.LocaleStateFactory localeStateFactory = ModuleQualifiers.LocaleStateFactory.INSTANCE;
        Qualifier scopeDefinition3 = definitionContext.getScopeQualifier();
        Options definitionOptions3 = new Options(false, false, false);
        List list3 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(scopeDefinition3, Reflection.getOrCreateKotlinClass(LocaleSelectorViewModel.class), qualifier2, localeStateFactory, kind, list3, definitionOptions3, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(definitionContext.getDefinitions(), beanDefinition2);
        ModuleExtKt.setIsViewModel(beanDefinition2);
        // The scope with all its definitions is added to the module last.
        module.getScopes().add(beanDefinitionBuilder);
    }
}
