/*
 * Module body that registers fourteen beans, each a single in the module's root scope with no
 * qualifier, by pairing a target class with the INSTANCE of its factory lambda. Koin runs this
 * body with the Module as receiver, and nothing is built here: each factory runs only when its
 * type is first requested, and then resolves its own dependencies through the scope. The
 * dependencies form a chain. MandateStatusMapper feeds the two own-account mappers, and those plus
 * SddAmountTypeRemoteMapper feed SddSetupResponseMapper, which feeds ResultSource, which in turn
 * feeds ActionInvoker.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.ModuleKt;
import org.koin.core.definition.Definitions;
import org.koin.core.module.Module;

public final class IdentityModuleDefinition extends Lambda implements Function1 {
    /**
     * Shared instance handed to Koin's module builder.
     */
    public static final IdentityModuleDefinition INSTANCE = new IdentityModuleDefinition();

    public IdentityModuleDefinition() {
        super(1);
    }

    /**
     * Generic Function1 entry point. It casts the argument to Module, which throws
     * ClassCastException for anything else, runs the typed body, and returns Unit.INSTANCE as a
     * Unit-returning lambda must.
     */
    @Override
    public Object invoke(Object module) {
        invoke((Module) module);
        return Unit.INSTANCE;
    }

    /**
     * The registration order does not need to follow the dependency order. Dependencies are looked
     * up only when a factory runs, and by then every definition here is already added.
     */
    public final void invoke(@NotNull Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Each block repeats one pattern: factory, root scope qualifier, fresh Options, and an
        // empty secondary-type list. The BeanDefinition constructor takes these by position, in
        // the order scope, class, null qualifier, factory, kind, secondary types, options,
        // properties, so keep them in step when adding a type.
        Function2 definition1 = SddConfigurationMapperFactory.INSTANCE;
        Definitions definitions = Definitions.INSTANCE;
        // Every bean is tied to the root scope rather than a narrower scope, so it lives as long
        // as the Koin container.
        Qualifier scope1 = $this$module.getRootScope();
        // Each definition gets its own Options object, built with both flags false, so changing
        // one definition's options leaves the others alone.
        Options options1 = $this$module.makeOptions(false, false);
        // An empty secondary-type list binds the bean only to its main class. For example,
        // SddSetupRepository can be fetched as ResultSource but not under its own class.
        List secondaryTypes1 = CollectionsKt.emptyList();
        // One Kind.Single value serves all fourteen definitions: Koin keeps one instance per
        // container and returns it on every later get.
        Kind kind = Kind.Single;
        // The null third argument is the qualifier. Lookups must therefore pass none as well, as
        // the factories do with get(..., null, null).
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(scope1, Reflection.getOrCreateKotlinClass(SddConfigurationMapper.class), null, definition1, kind, secondaryTypes1, options1, new Properties()));
        // MandateStatusMapper has no dependencies, and it is the bean that both own-account
        // mappers below resolve.
        Function2 definition2 = MandateStatusMapperFactory.INSTANCE;
        Qualifier scope2 = $this$module.getRootScope();
        Options options2 = $this$module.makeOptions(false, false);
        List secondaryTypes2 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(scope2, Reflection.getOrCreateKotlinClass(MandateStatusMapper.class), null, definition2, kind, secondaryTypes2, options2, new Properties()));
        Function2 definition3 = SddAmountTypeRemoteMapperFactory.INSTANCE;
        Qualifier scope3 = $this$module.getRootScope();
        Options options3 = $this$module.makeOptions(false, false);
        List secondaryTypes3 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(scope3, Reflection.getOrCreateKotlinClass(SddAmountTypeRemoteMapper.class), null, definition3, kind, secondaryTypes3, options3, new Properties()));
        Function2 definition4 = OwnAccountRemoteMapperFactory.INSTANCE;
        Qualifier scope4 = $this$module.getRootScope();
        Options options4 = $this$module.makeOptions(false, false);
        List secondaryTypes4 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(scope4, Reflection.getOrCreateKotlinClass(OwnAccountRemoteMapper.class), null, definition4, kind, secondaryTypes4, options4, new Properties()));
        Function2 definition5 = SimpleOwnAccountRemoteMapperFactory.INSTANCE;
        Qualifier scope5 = $this$module.getRootScope();
        Options options5 = $this$module.makeOptions(false, false);
        List secondaryTypes5 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(scope5, Reflection.getOrCreateKotlinClass(SimpleOwnAccountRemoteMapper.class), null, definition5, kind, secondaryTypes5, options5, new Properties()));
        // SetupOwnAccountMapper and SimpleOwnAccountRemoteMapper both take the single
        // MandateStatusMapper, so they share one instance.
        Function2 definition6 = SetupOwnAccountMapperFactory.INSTANCE;
        Qualifier scope6 = $this$module.getRootScope();
        Options options6 = $this$module.makeOptions(false, false);
        List secondaryTypes6 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(scope6, Reflection.getOrCreateKotlinClass(SetupOwnAccountMapper.class), null, definition6, kind, secondaryTypes6, options6, new Properties()));
        // SddSetupResponseMapper pulls three beans registered above plus InitialBrandStorage,
        // which this module does not register.
        Function2 definition7 = SddSetupResponseMapperFactory.INSTANCE;
        Qualifier scope7 = $this$module.getRootScope();
        Options options7 = $this$module.makeOptions(false, false);
        List secondaryTypes7 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(scope7, Reflection.getOrCreateKotlinClass(SddSetupResponseMapper.class), null, definition7, kind, secondaryTypes7, options7, new Properties()));
        // ResultSource is served by SddSetupRepository and is requested again by
        // ActionInvokerFactory.
        Function2 definition8 = ResultSourceFactory.INSTANCE;
        Qualifier scope8 = $this$module.getRootScope();
        Options options8 = $this$module.makeOptions(false, false);
        List secondaryTypes8 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(scope8, Reflection.getOrCreateKotlinClass(ResultSource.class), null, definition8, kind, secondaryTypes8, options8, new Properties()));
        // JourneyOutcomeStep is served by SddAccountOverviewRepository. KeyLookup below uses the
        // separate SddAccountOverviewRepository2 class.
        Function2 definition9 = JourneyOutcomeStepFactory.INSTANCE;
        Qualifier scope9 = $this$module.getRootScope();
        Options options9 = $this$module.makeOptions(false, false);
        List secondaryTypes9 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(scope9, Reflection.getOrCreateKotlinClass(JourneyOutcomeStep.class), null, definition9, kind, secondaryTypes9, options9, new Properties()));
        Function2 definition10 = SddClientServiceFactory.INSTANCE;
        Qualifier scope10 = $this$module.getRootScope();
        Options options10 = $this$module.makeOptions(false, false);
        List secondaryTypes10 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(scope10, Reflection.getOrCreateKotlinClass(KeyLookup.class), null, definition10, kind, secondaryTypes10, options10, new Properties()));
        Function2 definition11 = ActionInvokerFactory.INSTANCE;
        Qualifier scope11 = $this$module.getRootScope();
        Options options11 = $this$module.makeOptions(false, false);
        List secondaryTypes11 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(scope11, Reflection.getOrCreateKotlinClass(ActionInvoker.class), null, definition11, kind, secondaryTypes11, options11, new Properties()));
        Function2 definition12 = SddConfigurationSourceFactory.INSTANCE;
        Qualifier scope12 = $this$module.getRootScope();
        Options options12 = $this$module.makeOptions(false, false);
        List secondaryTypes12 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(scope12, Reflection.getOrCreateKotlinClass(SddConfigurationSource.class), null, definition12, kind, secondaryTypes12, options12, new Properties()));
        // FileWriter and FileProcessor close the list. FileProcessor also needs FlavorProvider and
        // DocumentSaver from outside this module.
        Function2 definition13 = FileWriterFactory.INSTANCE;
        Qualifier scope13 = $this$module.getRootScope();
        Options options13 = $this$module.makeOptions(false, false);
        List secondaryTypes13 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(scope13, Reflection.getOrCreateKotlinClass(FileWriter.class), null, definition13, kind, secondaryTypes13, options13, new Properties()));
        Function2 definition14 = FileProcessorFactory.INSTANCE;
        Qualifier scope14 = $this$module.getRootScope();
        Options options14 = $this$module.makeOptions(false, false);
        List secondaryTypes14 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(scope14, Reflection.getOrCreateKotlinClass(FileProcessor.class), null, definition14, kind, secondaryTypes14, options14, new Properties()));
    }
}
