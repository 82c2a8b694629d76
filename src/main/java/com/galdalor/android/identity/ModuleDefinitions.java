/*
 * Koin module body that registers this package's provisioning types against their factory lambdas.
 * Each block takes the module's root scope qualifier and builds options with both flags false. It
 * then adds a BeanDefinition that pairs one bound class with one lambda's shared instance, no name
 * and no secondary types. Every registration is Kind.Factory, which yields a new object per
 * lookup, except CardManagerService, which is Kind.Single. Lambdas resolve their dependencies
 * through Scope.get only when a lookup happens, so the registration order here need not follow the
 * dependency order.
 */
package com.galdalor.android.identity;




import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.datasource.digitise.DigitiseCardClient;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ModuleDefinitions extends Lambda implements Function1 {

    public static final ModuleDefinitions instance = new ModuleDefinitions();

    public ModuleDefinitions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Entry point for the generic Function1 call: it applies the registrations to the given
        // Module and returns Unit.
        invoke((Module) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        CardSessionStoreFactory cardSessionStoreFactory = CardSessionStoreFactory.instance;
        Definitions emptyParams = Definitions.INSTANCE;
        Qualifier $this$factory$iv = $this$module.getRootScope();
        Options options = $this$module.makeOptions(false, false);
        List secondaryTypes = CollectionsKt.emptyList();
        // WalletProvisioningGateway is served by CardSessionStoreFactory, which builds an
        // InAppProvisioningService with no dependencies.
        ModuleKt.addDefinition($this$module.getDefinitions(),
                new BeanDefinition($this$factory$iv, Reflection.getOrCreateKotlinClass(WalletProvisioningGateway.class), null, cardSessionStoreFactory, Kind.Factory, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
        DigitiseCardClientFactory digitiseCardClientFactory = DigitiseCardClientFactory.instance;
        Qualifier $this$factory$iv2 = $this$module.getRootScope();
        Options options2 = $this$module.makeOptions(false, false);
        List secondaryTypes2 = CollectionsKt.emptyList();
        // DigitiseCardClient is built anew on every lookup, each time reading the API root and
        // creating a new data provider.
        ModuleKt.addDefinition($this$module.getDefinitions(),
                new BeanDefinition($this$factory$iv2, Reflection.getOrCreateKotlinClass(DigitiseCardClient.class), null, digitiseCardClientFactory, Kind.Factory, secondaryTypes2, options2, new Properties(new ConcurrentHashMap())));
        ProvisioningStateFactory provisioningStateFactory = ProvisioningStateFactory.instance;
        Qualifier $this$factory$iv3 = $this$module.getRootScope();
        Options options3 = $this$module.makeOptions(false, false);
        List secondaryTypes3 = CollectionsKt.emptyList();
        // Binds CallResultMapper to ProvisioningStateFactory; DigitiseCardDataSource consumes it.
        ModuleKt.addDefinition($this$module.getDefinitions(),
                new BeanDefinition($this$factory$iv3, Reflection.getOrCreateKotlinClass(CallResultMapper.class), null, provisioningStateFactory, Kind.Factory, secondaryTypes3, options3, new Properties(new ConcurrentHashMap())));
        ProvisioningRepositoryFactory provisioningRepositoryFactory = ProvisioningRepositoryFactory.instance;
        Qualifier $this$factory$iv4 = $this$module.getRootScope();
        Options options4 = $this$module.makeOptions(false, false);
        List secondaryTypes4 = CollectionsKt.emptyList();
        // Resolving DigitiseCardDataSource also resolves a DigitiseCardClient and a
        // CallResultMapper, so one lookup creates a new client as well.
        ModuleKt.addDefinition($this$module.getDefinitions(),
                new BeanDefinition($this$factory$iv4, Reflection.getOrCreateKotlinClass(DigitiseCardDataSource.class), null, provisioningRepositoryFactory, Kind.Factory, secondaryTypes4, options4, new Properties(new ConcurrentHashMap())));
        CardDataStoreFactory cardDataStoreFactory = CardDataStoreFactory.instance;
        Qualifier $this$factory$iv5 = $this$module.getRootScope();
        Options options5 = $this$module.makeOptions(false, false);
        List secondaryTypes5 = CollectionsKt.emptyList();
        // Lookups of CardDataStore receive the NetworkStatusChecker that CardDataStoreFactory
        // builds from the Android context.
        ModuleKt.addDefinition($this$module.getDefinitions(),
                new BeanDefinition($this$factory$iv5, Reflection.getOrCreateKotlinClass(CardDataStore.class), null, cardDataStoreFactory, Kind.Factory, secondaryTypes5, options5, new Properties(new ConcurrentHashMap())));
        ProvisioningConfigFactory provisioningConfigFactory = ProvisioningConfigFactory.instance;
        Qualifier $this$factory$iv6 = $this$module.getRootScope();
        Options options6 = $this$module.makeOptions(false, false);
        List secondaryTypes6 = CollectionsKt.emptyList();
        // ProvisioningRequestFactory is bound to ProvisioningConfigFactory, which returns a new,
        // argument-free instance.
        ModuleKt.addDefinition($this$module.getDefinitions(),
                new BeanDefinition($this$factory$iv6, Reflection.getOrCreateKotlinClass(ProvisioningRequestFactory.class), null, provisioningConfigFactory, Kind.Factory, secondaryTypes6, options6, new Properties(new ConcurrentHashMap())));
        ProvisioningEventsFactory provisioningEventsFactory = ProvisioningEventsFactory.instance;
        Qualifier $this$factory$iv7 = $this$module.getRootScope();
        Options options7 = $this$module.makeOptions(false, false);
        List secondaryTypes7 = CollectionsKt.emptyList();
        // DigitiseResponseMapper is bound to ProvisioningEventsFactory, which returns a new,
        // argument-free instance.
        ModuleKt.addDefinition($this$module.getDefinitions(),
                new BeanDefinition($this$factory$iv7, Reflection.getOrCreateKotlinClass(DigitiseResponseMapper.class), null, provisioningEventsFactory, Kind.Factory, secondaryTypes7, options7, new Properties(new ConcurrentHashMap())));
        CardManagerServiceFactory cardManagerServiceFactory = CardManagerServiceFactory.instance;
        Qualifier $this$single$iv = $this$module.getRootScope();
        Options options8 = $this$module.makeOptions(false, false);
        List secondaryTypes8 = CollectionsKt.emptyList();
        // This is the only Single. The first lookup builds the service together with its five
        // dependencies, and later lookups reuse it. The gateway, data source, store, request
        // factory and mapper inside it therefore stay fixed after that first call, even though
        // their own definitions are factories.
        ModuleKt.addDefinition($this$module.getDefinitions(),
                new BeanDefinition($this$single$iv, Reflection.getOrCreateKotlinClass(CardManagerService.class), null, cardManagerServiceFactory, Kind.Single, secondaryTypes8, options8, new Properties(new ConcurrentHashMap())));
        ComposeStateFactory composeStateFactory = ComposeStateFactory.instance;
        Qualifier $this$factory$iv8 = $this$module.getRootScope();
        Options options9 = $this$module.makeOptions(false, false);
        List secondaryTypes9 = CollectionsKt.emptyList();
        // ComposeState is a factory, so each ComposeController lookup creates a separate state.
        ModuleKt.addDefinition($this$module.getDefinitions(),
                new BeanDefinition($this$factory$iv8, Reflection.getOrCreateKotlinClass(ComposeState.class), null, composeStateFactory, Kind.Factory, secondaryTypes9, options9, new Properties(new ConcurrentHashMap())));
        ComposeControllerFactory composeControllerFactory = ComposeControllerFactory.instance;
        Qualifier $this$factory$iv9 = $this$module.getRootScope();
        Options options10 = $this$module.makeOptions(false, false);
        List secondaryTypes10 = CollectionsKt.emptyList();
        // ComposeController, ActivityResultListener and ComposeHelper are all factories, but each
        // wraps the same single CardManagerService.
        ModuleKt.addDefinition($this$module.getDefinitions(),
                new BeanDefinition($this$factory$iv9, Reflection.getOrCreateKotlinClass(ComposeController.class), null, composeControllerFactory, Kind.Factory, secondaryTypes10, options10, new Properties(new ConcurrentHashMap())));
        ComposeRequestFactory composeRequestFactory = ComposeRequestFactory.instance;
        Qualifier $this$factory$iv10 = $this$module.getRootScope();
        Options options11 = $this$module.makeOptions(false, false);
        List secondaryTypes11 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$module.getDefinitions(),
                new BeanDefinition($this$factory$iv10, Reflection.getOrCreateKotlinClass(ActivityResultListener.class), null, composeRequestFactory, Kind.Factory, secondaryTypes11, options11, new Properties(new ConcurrentHashMap())));
        ComposeHelperFactory composeHelperFactory = ComposeHelperFactory.instance;
        Qualifier $this$factory$iv11 = $this$module.getRootScope();
        Options options12 = $this$module.makeOptions(false, false);
        List secondaryTypes12 = CollectionsKt.emptyList();
        // ComposeHelper is served by ComposeHelperFactory's PushProvisioningChecker.
        ModuleKt.addDefinition($this$module.getDefinitions(),
                new BeanDefinition($this$factory$iv11, Reflection.getOrCreateKotlinClass(ComposeHelper.class), null, composeHelperFactory, Kind.Factory, secondaryTypes12, options12, new Properties(new ConcurrentHashMap())));
    }
}
