/*
 * Koin module body that registers the referral feature's ten definitions on the module it
 * receives. Five are singles (ReferralInfoMapper, ReferralInfoSource, ReferralHtmlBuilder,
 * SecureWebViewHelper, SelectionHandler) and five are factories (ReferralEntityMapper,
 * ReferralRepository, ReferralQuery, ReferralProvider, ReferralActions). Each registration pairs a
 * primary type with the shared INSTANCE of its definition lambda. Nothing is created here: Koin
 * calls those lambdas only when a type is resolved, and each lambda then pulls its own
 * dependencies from the scope. So the registration order does not need to follow the dependency
 * order.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.koin.core.module.Module;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.definition.Options;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.ModuleKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Properties;

/**
 * Stateless lambda applied to a Module. One INSTANCE is enough because every call adds the same
 * definitions to whatever module is passed.
 */
public final class ReferralKoinModule extends Lambda implements Function1 {
    public static final ReferralKoinModule INSTANCE = new ReferralKoinModule();

    public ReferralKoinModule() {
        super(1);
    }

    @Override
    public Object invoke(Object arg1) {
        // Casts the untyped argument, so anything other than a Module throws
        // ClassCastException. Returning Unit matches the Kotlin lambda contract.
        invoke((Module) arg1);
        return Unit.INSTANCE;
    }

    /**
     * Each block repeats the same four steps: take the module's root scope qualifier, build
     * options, use an empty secondary-type list, and add a BeanDefinition with no qualifier and a
     * fresh Properties.
     */
    public final void invoke(@NotNull Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Single definitions
        BasicServiceDefinition basicServiceDefinition = BasicServiceDefinition.INSTANCE;
        Qualifier rootScope = module.getRootScope();
        // Passing false for both flags leaves the module's own override and created-at-start
        // settings in effect, so nothing here is built eagerly unless the module asks for it.
        Options options = module.makeOptions(false, false);
        // With no secondary types, each instance is found only by its primary type. For example,
        // RemoteReferralInfoSource is reachable as ReferralInfoSource, not under its own class.
        List secondaryTypes = CollectionsKt.emptyList();
        // Kind.Single makes Koin keep the first ReferralInfoMapper it builds, which
        // ReferralServiceDefinition then reuses.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ReferralInfoMapper.class), null, basicServiceDefinition, Kind.Single, secondaryTypes, options, new Properties()));
        ReferralServiceDefinition referralServiceDefinition = ReferralServiceDefinition.INSTANCE;
        Qualifier rootScope2 = module.getRootScope();
        Options options2 = module.makeOptions(false, false);
        List secondaryTypes2 = CollectionsKt.emptyList();
        // ReferralInfoSource depends on ReferralInfoMapper from the block above, plus
        // ReferralInfoClientApi and AppLocaleManager, which this module does not register.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(rootScope2, Reflection.getOrCreateKotlinClass(ReferralInfoSource.class), null, referralServiceDefinition, Kind.Single, secondaryTypes2, options2, new Properties()));
        DefaultServiceDefinition defaultServiceDefinition = DefaultServiceDefinition.INSTANCE;
        Qualifier rootScope3 = module.getRootScope();
        Options options3 = module.makeOptions(false, false);
        List secondaryTypes3 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(rootScope3, Reflection.getOrCreateKotlinClass(ReferralHtmlBuilder.class), null, defaultServiceDefinition, Kind.Single, secondaryTypes3, options3, new Properties()));
        SecondaryServiceDefinition secondaryServiceDefinition = SecondaryServiceDefinition.INSTANCE;
        Qualifier rootScope4 = module.getRootScope();
        Options options4 = module.makeOptions(false, false);
        List secondaryTypes4 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(rootScope4, Reflection.getOrCreateKotlinClass(SecureWebViewHelper.class), null, secondaryServiceDefinition, Kind.Single, secondaryTypes4, options4, new Properties()));
        InMemoryStorageDefinition inMemoryStorageDefinition = InMemoryStorageDefinition.INSTANCE;
        Qualifier rootScope5 = module.getRootScope();
        Options options5 = module.makeOptions(false, false);
        List secondaryTypes5 = CollectionsKt.emptyList();
        // SelectionHandler is a single, so every repository built below shares one
        // StoredSelectionHandler.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(rootScope5, Reflection.getOrCreateKotlinClass(SelectionHandler.class), null, inMemoryStorageDefinition, Kind.Single, secondaryTypes5, options5, new Properties()));
        // Factory definitions
        FactoryServiceDefinition factoryServiceDefinition = FactoryServiceDefinition.INSTANCE;
        Qualifier rootScope6 = module.getRootScope();
        // Factory definitions build their options through makeOptions too (the first commit's
        // makeOptionsDefault, its default-argument form), and both paths pass false, false.
        Options options6 = module.makeOptions(false, false);
        List secondaryTypes6 = CollectionsKt.emptyList();
        // Kind.Factory runs the lambda on every resolution instead of caching the result.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(rootScope6, Reflection.getOrCreateKotlinClass(ReferralEntityMapper.class), null, factoryServiceDefinition, Kind.Factory, secondaryTypes6, options6, new Properties()));
        CompositeServiceDefinition compositeServiceDefinition = CompositeServiceDefinition.INSTANCE;
        Qualifier rootScope7 = module.getRootScope();
        Options options7 = module.makeOptions(false, false);
        List secondaryTypes7 = CollectionsKt.emptyList();
        // Worked case: resolving ReferralQuery and then ReferralActions builds two
        // ReferralRepositoryImpl objects, each with its own ReferralEntityMapper, and both hold
        // the same SelectionHandler.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(rootScope7, Reflection.getOrCreateKotlinClass(ReferralRepository.class), null, compositeServiceDefinition, Kind.Factory, secondaryTypes7, options7, new Properties()));
        WrapperDefinition wrapperDefinition = WrapperDefinition.INSTANCE;
        Qualifier rootScope8 = module.getRootScope();
        Options options8 = module.makeOptions(false, false);
        List secondaryTypes8 = CollectionsKt.emptyList();
        // ReferralQuery, ReferralProvider and ReferralActions each wrap a ReferralRepository
        // fetched from the scope, so each gets a new repository instance.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(rootScope8, Reflection.getOrCreateKotlinClass(ReferralQuery.class), null, wrapperDefinition, Kind.Factory, secondaryTypes8, options8, new Properties()));
        ReferralProviderDefinition referralProviderDefinition = ReferralProviderDefinition.INSTANCE;
        Qualifier rootScope9 = module.getRootScope();
        Options options9 = module.makeOptions(false, false);
        List secondaryTypes9 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(rootScope9, Reflection.getOrCreateKotlinClass(ReferralProvider.class), null, referralProviderDefinition, Kind.Factory, secondaryTypes9, options9, new Properties()));
        ResultWrapperDefinition resultWrapperDefinition = ResultWrapperDefinition.INSTANCE;
        Qualifier rootScope10 = module.getRootScope();
        Options options10 = module.makeOptions(false, false);
        List secondaryTypes10 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(rootScope10, Reflection.getOrCreateKotlinClass(ReferralActions.class), null, resultWrapperDefinition, Kind.Factory, secondaryTypes10, options10, new Properties()));
    }
}
