package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

/**
 * Registers fourteen Koin definitions, all of Kind.Single. Each factory passed in is a shared
 * stateless INSTANCE, so one factory object serves every resolution of its type.
 */
public final class IdentityModuleDefinition extends Lambda implements Function1 {
    public static final IdentityModuleDefinition INSTANCE = new IdentityModuleDefinition();

    public IdentityModuleDefinition() {
        super(1);
    }

    /**
     * Untyped entry point. The argument must be a Module, or the cast throws ClassCastException.
     */
    @Override
    public Object invoke(Object module) {
        invoke((Module) module);
        return Unit.a;
    }

    public final void invoke(@NotNull Module $this$module) {
        Intrinsics.p($this$module, "$this$module");
        // Most factories below need SddClientApi and AccountOverviewUseCase. Neither is defined in
        // this module, so another loaded module must supply them.
        Function2 definition1 = SddConfigurationMapperFactory.INSTANCE;
        Definitions definitions = Definitions.a;
        ScopeDefinition scope1 = $this$module.f();
        Options options1 = $this$module.h(false, false);
        List secondaryTypes1 = CollectionsKt.E();
        // This one kind value is shared by all fourteen registrations below. Changing it changes
        // every one of them.
        Kind kind = Kind.Single;
        // The blocks need not follow dependency order. Each factory resolves its inputs with get
        // only when its instance is built, not when it is registered.
        ScopeDefinition.h(scope1, new BeanDefinition(scope1, Reflection.d(SddConfigurationMapper.class), null,
                definition1, kind, secondaryTypes1, options1, null, null, 384, null), false, 2, null);
        Function2 definition2 = MandateStatusMapperFactory.INSTANCE;
        ScopeDefinition scope2 = $this$module.f();
        Options options2 = $this$module.h(false, false);
        List secondaryTypes2 = CollectionsKt.E();
        ScopeDefinition.h(scope2, new BeanDefinition(scope2, Reflection.d(MandateStatusMapper.class), null,
                definition2, kind, secondaryTypes2, options2, null, null, 384, null), false, 2, null);
        Function2 definition3 = SddAmountTypeRemoteMapperFactory.INSTANCE;
        ScopeDefinition scope3 = $this$module.f();
        Options options3 = $this$module.h(false, false);
        List secondaryTypes3 = CollectionsKt.E();
        ScopeDefinition.h(scope3, new BeanDefinition(scope3, Reflection.d(SddAmountTypeRemoteMapper.class), null,
                definition3, kind, secondaryTypes3, options3, null, null, 384, null), false, 2, null);
        Function2 definition4 = OwnAccountRemoteMapperFactory.INSTANCE;
        ScopeDefinition scope4 = $this$module.f();
        Options options4 = $this$module.h(false, false);
        List secondaryTypes4 = CollectionsKt.E();
        ScopeDefinition.h(scope4, new BeanDefinition(scope4, Reflection.d(OwnAccountRemoteMapper.class), null,
                definition4, kind, secondaryTypes4, options4, null, null, 384, null), false, 2, null);
        Function2 definition5 = SimpleOwnAccountRemoteMapperFactory.INSTANCE;
        ScopeDefinition scope5 = $this$module.f();
        Options options5 = $this$module.h(false, false);
        List secondaryTypes5 = CollectionsKt.E();
        ScopeDefinition.h(scope5, new BeanDefinition(scope5, Reflection.d(SimpleOwnAccountRemoteMapper.class), null,
                definition5, kind, secondaryTypes5, options5, null, null, 384, null), false, 2, null);
        Function2 definition6 = SetupOwnAccountMapperFactory.INSTANCE;
        ScopeDefinition scope6 = $this$module.f();
        Options options6 = $this$module.h(false, false);
        List secondaryTypes6 = CollectionsKt.E();
        ScopeDefinition.h(scope6, new BeanDefinition(scope6, Reflection.d(SetupOwnAccountMapper.class), null,
                definition6, kind, secondaryTypes6, options6, null, null, 384, null), false, 2, null);
        Function2 definition7 = SddSetupResponseMapperFactory.INSTANCE;
        ScopeDefinition scope7 = $this$module.f();
        Options options7 = $this$module.h(false, false);
        List secondaryTypes7 = CollectionsKt.E();
        ScopeDefinition.h(scope7, new BeanDefinition(scope7, Reflection.d(SddSetupResponseMapper.class), null,
                definition7, kind, secondaryTypes7, options7, null, null, 384, null), false, 2, null);
        Function2 definition8 = ResultSourceFactory.INSTANCE;
        ScopeDefinition scope8 = $this$module.f();
        Options options8 = $this$module.h(false, false);
        List secondaryTypes8 = CollectionsKt.E();
        // Keyed by ResultSource.class although the factory builds SddSetupRepository.
        // ActionInvoker depends on this entry, and this entry depends on SddSetupResponseMapper.
        ScopeDefinition.h(scope8, new BeanDefinition(scope8, Reflection.d(ResultSource.class), null,
                definition8, kind, secondaryTypes8, options8, null, null, 384, null), false, 2, null);
        Function2 definition9 = JourneyOutcomeStepFactory.INSTANCE;
        ScopeDefinition scope9 = $this$module.f();
        Options options9 = $this$module.h(false, false);
        List secondaryTypes9 = CollectionsKt.E();
        ScopeDefinition.h(scope9, new BeanDefinition(scope9, Reflection.d(JourneyOutcomeStep.class), null,
                definition9, kind, secondaryTypes9, options9, null, null, 384, null), false, 2, null);
        Function2 definition10 = SddClientServiceFactory.INSTANCE;
        ScopeDefinition scope10 = $this$module.f();
        Options options10 = $this$module.h(false, false);
        List secondaryTypes10 = CollectionsKt.E();
        // Keyed by KeyLookup.class although the factory returns SddAccountOverviewRepository2.
        // Consumers must request KeyLookup, not the concrete class.
        ScopeDefinition.h(scope10, new BeanDefinition(scope10, Reflection.d(KeyLookup.class), null,
                definition10, kind, secondaryTypes10, options10, null, null, 384, null), false, 2, null);
        Function2 definition11 = ActionInvokerFactory.INSTANCE;
        ScopeDefinition scope11 = $this$module.f();
        Options options11 = $this$module.h(false, false);
        List secondaryTypes11 = CollectionsKt.E();
        // Keyed by ActionInvoker.class while the instance is SddConfigurationRepositoryImpl.
        ScopeDefinition.h(scope11, new BeanDefinition(scope11, Reflection.d(ActionInvoker.class), null,
                definition11, kind, secondaryTypes11, options11, null, null, 384, null), false, 2, null);
        Function2 definition12 = SddConfigurationSourceFactory.INSTANCE;
        ScopeDefinition scope12 = $this$module.f();
        Options options12 = $this$module.h(false, false);
        List secondaryTypes12 = CollectionsKt.E();
        ScopeDefinition.h(scope12, new BeanDefinition(scope12, Reflection.d(SddConfigurationSource.class), null,
                definition12, kind, secondaryTypes12, options12, null, null, 384, null), false, 2, null);
        Function2 definition13 = FileWriterFactory.INSTANCE;
        ScopeDefinition scope13 = $this$module.f();
        Options options13 = $this$module.h(false, false);
        List secondaryTypes13 = CollectionsKt.E();
        ScopeDefinition.h(scope13, new BeanDefinition(scope13, Reflection.d(FileWriter.class), null,
                definition13, kind, secondaryTypes13, options13, null, null, 384, null), false, 2, null);
        Function2 definition14 = FileProcessorFactory.INSTANCE;
        ScopeDefinition scope14 = $this$module.f();
        Options options14 = $this$module.h(false, false);
        List secondaryTypes14 = CollectionsKt.E();
        // FileProcessor needs InitialBrandStorage, FlavorProvider and DocumentSaver, none of which
        // is registered in this module.
        ScopeDefinition.h(scope14, new BeanDefinition(scope14, Reflection.d(FileProcessor.class), null,
                definition14, kind, secondaryTypes14, options14, null, null, 384, null), false, 2, null);
    }
}
