package com.galdalor.android.identity;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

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

/**
 * Koin module body registering the card provisioning and compose definitions. Each one is keyed by
 * a single type with no secondary types. A consumer must request exactly that type; requesting an
 * implementation class such as PushProvisioningServiceImpl does not match.
 */
public final class ModuleDefinitions extends Lambda implements Function1 {

    public static final ModuleDefinitions instance = new ModuleDefinitions();

    public ModuleDefinitions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Module) o);
        return Unit.INSTANCE;
    }

    /**
     * Registration order does not decide construction order, because Koin resolves dependencies
     * only when an instance is requested. Every entry is Kind.Factory, giving a new instance per
     * request, except CardManagerService.
     */
    public final void invoke(@NotNull Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        CardSessionStoreFactory cardSessionStoreFactory = CardSessionStoreFactory.instance;
        x26 emptyParams = x26.a;
        ScopeDefinition $this$factory$iv = $this$module.f();
        Options options = Module.i($this$module, false, false, 2, null);
        List secondaryTypes = CollectionsKt.emptyList();
        // Pair each registered type with the factory passed beside it. Factory names do not follow
        // the types they build; here WalletProvisioningGateway comes from CardSessionStoreFactory.
        ScopeDefinition.h($this$factory$iv,
                new BeanDefinition($this$factory$iv, Reflection.getOrCreateKotlinClass(WalletProvisioningGateway.class), null, cardSessionStoreFactory, Kind.Factory, secondaryTypes, options, null, null, 384, null), false, 2, null);
        DigitiseCardClientFactory digitiseCardClientFactory = DigitiseCardClientFactory.instance;
        ScopeDefinition $this$factory$iv2 = $this$module.f();
        Options options2 = Module.i($this$module, false, false, 2, null);
        List secondaryTypes2 = CollectionsKt.emptyList();
        ScopeDefinition.h($this$factory$iv2,
                new BeanDefinition($this$factory$iv2, Reflection.getOrCreateKotlinClass(DigitiseCardClient.class), null, digitiseCardClientFactory, Kind.Factory, secondaryTypes2, options2, null, null, 384, null), false, 2, null);
        ProvisioningStateFactory provisioningStateFactory = ProvisioningStateFactory.instance;
        ScopeDefinition $this$factory$iv3 = $this$module.f();
        Options options3 = Module.i($this$module, false, false, 2, null);
        List secondaryTypes3 = CollectionsKt.emptyList();
        // CallResultMapper is factory-scoped, so each DigitiseCardDataSource gets its own mapper.
        ScopeDefinition.h($this$factory$iv3,
                new BeanDefinition($this$factory$iv3, Reflection.getOrCreateKotlinClass(CallResultMapper.class), null, provisioningStateFactory, Kind.Factory, secondaryTypes3, options3, null, null, 384, null), false, 2, null);
        ProvisioningRepositoryFactory provisioningRepositoryFactory = ProvisioningRepositoryFactory.instance;
        ScopeDefinition $this$factory$iv4 = $this$module.f();
        Options options4 = Module.i($this$module, false, false, 2, null);
        List secondaryTypes4 = CollectionsKt.emptyList();
        // Needs DigitiseCardClient and CallResultMapper, both registered in this module.
        ScopeDefinition.h($this$factory$iv4,
                new BeanDefinition($this$factory$iv4, Reflection.getOrCreateKotlinClass(DigitiseCardDataSource.class), null, provisioningRepositoryFactory, Kind.Factory, secondaryTypes4, options4, null, null, 384, null), false, 2, null);
        CardDataStoreFactory cardDataStoreFactory = CardDataStoreFactory.instance;
        ScopeDefinition $this$factory$iv5 = $this$module.f();
        Options options5 = Module.i($this$module, false, false, 2, null);
        List secondaryTypes5 = CollectionsKt.emptyList();
        ScopeDefinition.h($this$factory$iv5,
                new BeanDefinition($this$factory$iv5, Reflection.getOrCreateKotlinClass(CardDataStore.class), null, cardDataStoreFactory, Kind.Factory, secondaryTypes5, options5, null, null, 384, null), false, 2, null);
        ProvisioningConfigFactory provisioningConfigFactory = ProvisioningConfigFactory.instance;
        ScopeDefinition $this$factory$iv6 = $this$module.f();
        Options options6 = Module.i($this$module, false, false, 2, null);
        List secondaryTypes6 = CollectionsKt.emptyList();
        ScopeDefinition.h($this$factory$iv6,
                new BeanDefinition($this$factory$iv6, Reflection.getOrCreateKotlinClass(ProvisioningRequestFactory.class), null, provisioningConfigFactory, Kind.Factory, secondaryTypes6, options6, null, null, 384, null), false, 2, null);
        ProvisioningEventsFactory provisioningEventsFactory = ProvisioningEventsFactory.instance;
        ScopeDefinition $this$factory$iv7 = $this$module.f();
        Options options7 = Module.i($this$module, false, false, 2, null);
        List secondaryTypes7 = CollectionsKt.emptyList();
        ScopeDefinition.h($this$factory$iv7,
                new BeanDefinition($this$factory$iv7, Reflection.getOrCreateKotlinClass(DigitiseResponseMapper.class), null, provisioningEventsFactory, Kind.Factory, secondaryTypes7, options7, null, null, 384, null), false, 2, null);
        CardManagerServiceFactory cardManagerServiceFactory = CardManagerServiceFactory.instance;
        ScopeDefinition $this$single$iv = $this$module.f();
        Options options8 = $this$module.h(false, false);
        List secondaryTypes8 = CollectionsKt.emptyList();
        // This is the only Kind.Single entry. One CardManagerService is built on first request and
        // shared afterwards. The gateway, data source, store, request factory and response mapper
        // it resolves are therefore built once for it.
        ScopeDefinition.h($this$single$iv,
                new BeanDefinition($this$single$iv, Reflection.getOrCreateKotlinClass(CardManagerService.class), null, cardManagerServiceFactory, Kind.Single, secondaryTypes8, options8, null, null, 384, null), false, 2, null);
        ComposeStateFactory composeStateFactory = ComposeStateFactory.instance;
        ScopeDefinition $this$factory$iv8 = $this$module.f();
        Options options9 = Module.i($this$module, false, false, 2, null);
        List secondaryTypes9 = CollectionsKt.emptyList();
        // ComposeState is factory-scoped, so every ComposeController receives a new state.
        ScopeDefinition.h($this$factory$iv8,
                new BeanDefinition($this$factory$iv8, Reflection.getOrCreateKotlinClass(ComposeState.class), null, composeStateFactory, Kind.Factory, secondaryTypes9, options9, null, null, 384, null), false, 2, null);
        ComposeControllerFactory composeControllerFactory = ComposeControllerFactory.instance;
        ScopeDefinition $this$factory$iv9 = $this$module.f();
        Options options10 = Module.i($this$module, false, false, 2, null);
        List secondaryTypes10 = CollectionsKt.emptyList();
        // ComposeController, ActivityResultListener and ComposeHelper all resolve
        // CardManagerService. They share the single instance while each gets its own fresh object.
        ScopeDefinition.h($this$factory$iv9,
                new BeanDefinition($this$factory$iv9, Reflection.getOrCreateKotlinClass(ComposeController.class), null, composeControllerFactory, Kind.Factory, secondaryTypes10, options10, null, null, 384, null), false, 2, null);
        ComposeRequestFactory composeRequestFactory = ComposeRequestFactory.instance;
        ScopeDefinition $this$factory$iv10 = $this$module.f();
        Options options11 = Module.i($this$module, false, false, 2, null);
        List secondaryTypes11 = CollectionsKt.emptyList();
        ScopeDefinition.h($this$factory$iv10,
                new BeanDefinition($this$factory$iv10, Reflection.getOrCreateKotlinClass(ActivityResultListener.class), null, composeRequestFactory, Kind.Factory, secondaryTypes11, options11, null, null, 384, null), false, 2, null);
        ComposeHelperFactory composeHelperFactory = ComposeHelperFactory.instance;
        ScopeDefinition $this$factory$iv11 = $this$module.f();
        Options options12 = Module.i($this$module, false, false, 2, null);
        List secondaryTypes12 = CollectionsKt.emptyList();
        ScopeDefinition.h($this$factory$iv11,
                new BeanDefinition($this$factory$iv11, Reflection.getOrCreateKotlinClass(ComposeHelper.class), null, composeHelperFactory, Kind.Factory, secondaryTypes12, options12, null, null, 384, null), false, 2, null);
    }
}
