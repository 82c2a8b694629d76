/*
 * Registers scoped dependencies when Koin applies a scope block: invoke receives the ScopeDSL and
 * passes it to registerDefinitions. That method fetches CardsManagementConfiguration from
 * koinScope and reads its wallet use case factory. If the factory is non-null, it adds a single
 * WalletUseCase definition under the scope's qualifier, backed by a WalletUseCaseDefinition built
 * from the view model and factory. With a null factory, nothing is registered, so later lookups of
 * WalletUseCase in that scope find no definition here.
 */
package com.galdalor.android.identity;




import org.koin.core.module.ModuleKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Properties;
import java.util.concurrent.ConcurrentHashMap;
import org.koin.core.qualifier.Qualifier;

import org.koin.core.definition.Options;
import org.koin.core.scope.Scope;
import org.koin.dsl.ScopeDSL;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CardsManagementScopeModule extends Lambda implements Function1 {
    final Scope koinScope;
    final CardsManagementJourneyViewModel viewModel;
    
    public CardsManagementScopeModule(Scope koinScope, CardsManagementJourneyViewModel viewModel) {
        super(1);
        this.koinScope = koinScope;
        this.viewModel = viewModel;
    }
    
    public final void registerDefinitions(@NotNull ScopeDSL scope) {
        // The parameter name "$this$scope" is how Kotlin names a lambda receiver; passing null
        // throws before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$scope");
        // Resolving the configuration throws if koinScope has no CardsManagementConfiguration
        // definition.
        Function1 walletUseCaseFactory = ((CardsManagementConfiguration) this.koinScope.get(Reflection.getOrCreateKotlinClass(CardsManagementConfiguration.class), null, null))
                                                 .getWalletUseCaseFactory();
        if (walletUseCaseFactory != null) {
            WalletUseCaseDefinition definition = new WalletUseCaseDefinition(this.viewModel, walletUseCaseFactory);
            // Kind.Single makes Koin reuse one WalletUseCase per scope instance instead of calling
            // the definition on every get.
            Kind kind = Kind.Single;
            Qualifier registry = scope.getScopeQualifier();
            Options options = new Options(false, false, false);
            // An empty list of secondary types means the bean resolves only as WalletUseCase.
            List secondaryTypes = CollectionsKt.emptyList();
            ModuleKt.addDefinition(scope.getDefinitions(),
                    new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(WalletUseCase.class), null, definition, kind, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
        }
    }
    
    @Override
    public Object invoke(Object scopeDefinitionDsl) {
        this.registerDefinitions((ScopeDSL) scopeDefinitionDsl);
        // Returns Unit so the call satisfies Function1 as a Kotlin lambda returning Unit would.
        return Unit.INSTANCE;
    }
}
