package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

/**
 * Koin scope block. Invoking it registers this journey's definitions into the given scope.
 */
public final class CardsManagementScopeModule extends x0a implements x88 {
    final dhf koinScope;
    final CardsManagementJourneyViewModel viewModel;
    
    public CardsManagementScopeModule(dhf koinScope, CardsManagementJourneyViewModel viewModel) {
        super(1);
        this.koinScope = koinScope;
        this.viewModel = viewModel;
    }
    
    public final void registerDefinitions(@NotNull ghf scope) {
        qa9.p(scope, "$this$scope");
        // The wallet factory is optional. When the configuration returns null, nothing is
        // registered for WalletUseCase in this scope.
        x88 walletUseCaseFactory = ((CardsManagementConfiguration) this.koinScope.t(aqe.d(CardsManagementConfiguration.class), null, null))
                                                 .getWalletUseCaseFactory();
        if (walletUseCaseFactory != null) {
            WalletUseCaseDefinition definition = new WalletUseCaseDefinition(this.viewModel, walletUseCaseFactory);
            // With Single, Koin creates one instance per scope and reuses it on later lookups.
            Kind kind = Kind.Single;
            hhf registry = scope.c();
            zrc options = new zrc(false, false);
            List secondaryTypes = bs3.E();
            hhf.h(registry,
                    new ry1(registry, aqe.d(WalletUseCase.class), null, definition, kind, secondaryTypes, options, null, null, 384, null), false, 2,
                    null);
        }
    }
    
    @Override
    public Object invoke(Object scopeDefinitionDsl) {
        this.registerDefinitions((ghf) scopeDefinitionDsl);
        return ogj.a;
    }
}
