package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

/**
 * Koin module body of arity 1. Every referral definition goes into the root scope with no
 * secondary types, so each one is found only by its own class.
 */
public final class ReferralKoinModule extends LambdaBase implements SingleArgBlock {
    public static final ReferralKoinModule INSTANCE = new ReferralKoinModule();

    public ReferralKoinModule() {
        super(1);
    }

    @Override
    public Object invoke(Object arg1) {
        // Casts the untyped argument, so anything other than a ModuleBuilder throws
        // ClassCastException. Returning Unit matches the Kotlin lambda contract.
        invoke((ModuleBuilder) arg1);
        return KotlinUnit.UNIT;
    }

    public final void invoke(@NotNull ModuleBuilder module) {
        NullChecks.checkNotNullParameter(module, "$this$module");
        // Single definitions
        BasicServiceDefinition basicServiceDefinition = BasicServiceDefinition.INSTANCE;
        DefinitionRegistry rootScope = module.getRootScope();
        DefinitionOptions options = module.makeOptions(false, false);
        List secondaryTypes = ListHelpers.emptyList();
        // Kind.Single means Koin builds one ReferralInfoMapper on first lookup and returns that
        // same object on every later get, including the one made by RemoteReferralInfoSource.
        DefinitionRegistry.saveDefault(rootScope, new BeanSpec(rootScope, ClassReferences.kotlinClassOf(ReferralInfoMapper.class), null, basicServiceDefinition, Kind.Single, secondaryTypes, options, null, null, 384, null), false, 2, null);
        ReferralServiceDefinition referralServiceDefinition = ReferralServiceDefinition.INSTANCE;
        DefinitionRegistry rootScope2 = module.getRootScope();
        DefinitionOptions options2 = module.makeOptions(false, false);
        List secondaryTypes2 = ListHelpers.emptyList();
        // The factory lambda also needs ReferralInfoClientApi and AppLocaleManager, which are not
        // defined in this module. They must be resolvable elsewhere in the container when this
        // source is first requested.
        DefinitionRegistry.saveDefault(rootScope2, new BeanSpec(rootScope2, ClassReferences.kotlinClassOf(ReferralInfoSource.class), null, referralServiceDefinition, Kind.Single, secondaryTypes2, options2, null, null, 384, null), false, 2, null);
        DefaultServiceDefinition defaultServiceDefinition = DefaultServiceDefinition.INSTANCE;
        DefinitionRegistry rootScope3 = module.getRootScope();
        DefinitionOptions options3 = module.makeOptions(false, false);
        List secondaryTypes3 = ListHelpers.emptyList();
        DefinitionRegistry.saveDefault(rootScope3, new BeanSpec(rootScope3, ClassReferences.kotlinClassOf(ReferralHtmlBuilder.class), null, defaultServiceDefinition, Kind.Single, secondaryTypes3, options3, null, null, 384, null), false, 2, null);
        SecondaryServiceDefinition secondaryServiceDefinition = SecondaryServiceDefinition.INSTANCE;
        DefinitionRegistry rootScope4 = module.getRootScope();
        DefinitionOptions options4 = module.makeOptions(false, false);
        List secondaryTypes4 = ListHelpers.emptyList();
        DefinitionRegistry.saveDefault(rootScope4, new BeanSpec(rootScope4, ClassReferences.kotlinClassOf(SecureWebViewHelper.class), null, secondaryServiceDefinition, Kind.Single, secondaryTypes4, options4, null, null, 384, null), false, 2, null);
        InMemoryStorageDefinition inMemoryStorageDefinition = InMemoryStorageDefinition.INSTANCE;
        DefinitionRegistry rootScope5 = module.getRootScope();
        DefinitionOptions options5 = module.makeOptions(false, false);
        List secondaryTypes5 = ListHelpers.emptyList();
        // This is a single, so every ReferralRepositoryImpl shares this one SelectionHandler even
        // though each repository is built fresh per lookup.
        DefinitionRegistry.saveDefault(rootScope5, new BeanSpec(rootScope5, ClassReferences.kotlinClassOf(SelectionHandler.class), null, inMemoryStorageDefinition, Kind.Single, secondaryTypes5, options5, null, null, 384, null), false, 2, null);
        // Factory definitions
        FactoryServiceDefinition factoryServiceDefinition = FactoryServiceDefinition.INSTANCE;
        DefinitionRegistry rootScope6 = module.getRootScope();
        // Factory definitions build their options through makeOptionsDefault instead of
        // makeOptions, and both paths pass false, false.
        DefinitionOptions options6 = ModuleBuilder.makeOptionsDefault(module, false, false, 2, null);
        List secondaryTypes6 = ListHelpers.emptyList();
        // Kind.Factory creates a new instance on every get. Callers share state only through the
        // singles these instances receive.
        DefinitionRegistry.saveDefault(rootScope6, new BeanSpec(rootScope6, ClassReferences.kotlinClassOf(ReferralEntityMapper.class), null, factoryServiceDefinition, Kind.Factory, secondaryTypes6, options6, null, null, 384, null), false, 2, null);
        CompositeServiceDefinition compositeServiceDefinition = CompositeServiceDefinition.INSTANCE;
        DefinitionRegistry rootScope7 = module.getRootScope();
        DefinitionOptions options7 = ModuleBuilder.makeOptionsDefault(module, false, false, 2, null);
        List secondaryTypes7 = ListHelpers.emptyList();
        // Each ReferralQuery, ReferralProvider and ReferralActions lookup creates its own
        // ReferralRepository, so they meet only through the shared SelectionHandler.
        DefinitionRegistry.saveDefault(rootScope7, new BeanSpec(rootScope7, ClassReferences.kotlinClassOf(ReferralRepository.class), null, compositeServiceDefinition, Kind.Factory, secondaryTypes7, options7, null, null, 384, null), false, 2, null);
        WrapperDefinition wrapperDefinition = WrapperDefinition.INSTANCE;
        DefinitionRegistry rootScope8 = module.getRootScope();
        DefinitionOptions options8 = ModuleBuilder.makeOptionsDefault(module, false, false, 2, null);
        List secondaryTypes8 = ListHelpers.emptyList();
        DefinitionRegistry.saveDefault(rootScope8, new BeanSpec(rootScope8, ClassReferences.kotlinClassOf(ReferralQuery.class), null, wrapperDefinition, Kind.Factory, secondaryTypes8, options8, null, null, 384, null), false, 2, null);
        ReferralProviderDefinition referralProviderDefinition = ReferralProviderDefinition.INSTANCE;
        DefinitionRegistry rootScope9 = module.getRootScope();
        DefinitionOptions options9 = ModuleBuilder.makeOptionsDefault(module, false, false, 2, null);
        List secondaryTypes9 = ListHelpers.emptyList();
        DefinitionRegistry.saveDefault(rootScope9, new BeanSpec(rootScope9, ClassReferences.kotlinClassOf(ReferralProvider.class), null, referralProviderDefinition, Kind.Factory, secondaryTypes9, options9, null, null, 384, null), false, 2, null);
        ResultWrapperDefinition resultWrapperDefinition = ResultWrapperDefinition.INSTANCE;
        DefinitionRegistry rootScope10 = module.getRootScope();
        DefinitionOptions options10 = ModuleBuilder.makeOptionsDefault(module, false, false, 2, null);
        List secondaryTypes10 = ListHelpers.emptyList();
        DefinitionRegistry.saveDefault(rootScope10, new BeanSpec(rootScope10, ClassReferences.kotlinClassOf(ReferralActions.class), null, resultWrapperDefinition, Kind.Factory, secondaryTypes10, options10, null, null, 384, null), false, 2, null);
    }
}
