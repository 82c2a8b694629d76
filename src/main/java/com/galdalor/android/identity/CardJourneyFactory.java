/*
 * Assembles the accounts-and-transactions configuration from four objects resolved in the given
 * Koin scope: brand storage, initial brand storage, advertising preferences and the quick-actions
 * router for the transactions list. The definition parameters are checked for null but otherwise
 * unused. INSTANCE is the shared function object. invoke casts both arguments and delegates to
 * createCardJourney, so any argument that is not a Scope or a DefinitionParameters fails with
 * ClassCastException.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.common.utils.BrandStorage;
import com.zaldedor.mobile.common.utils.InitialBrandStorage;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class CardJourneyFactory extends Lambda implements Function2 {
    public static final CardJourneyFactory INSTANCE = new CardJourneyFactory();

    public CardJourneyFactory() {
        super(2);
    }

    @NotNull
    public final AccountsAndTransactionsConfiguration createCardJourney(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        AccountsTransactionsConfigurations accountsTransactionsConfigurations = AccountsTransactionsConfigurations.INSTANCE;
        // The brand lookups in the other factories go through the root scope, but all four lookups
        // here use the scope argument itself. Each passes no qualifier and no parameters, so each
        // type needs an unqualified definition reachable from that scope. Whole storage objects
        // are passed on, not just a brand value.
        BrandStorage brandStorage = (BrandStorage) scope.get(Reflection.getOrCreateKotlinClass(BrandStorage.class), null, null);
        InitialBrandStorage initialBrandStorage = (InitialBrandStorage) scope.get(Reflection.getOrCreateKotlinClass(InitialBrandStorage.class), null, null);
        AdvertisingPreferences advertisingPreferences = (AdvertisingPreferences) scope.get(Reflection.getOrCreateKotlinClass(AdvertisingPreferences.class), null, null);
        TransactionsListQuickActionsRouter quickActionsRouter = (TransactionsListQuickActionsRouter) scope.get(Reflection.getOrCreateKotlinClass(TransactionsListQuickActionsRouter.class), null, null);
        // The arguments are passed in the order createConfiguration expects: brand, initial brand,
        // advertising, quick-actions router (the fourth parameter of createConfiguration).
        return accountsTransactionsConfigurations.createConfiguration(brandStorage, initialBrandStorage, advertisingPreferences, quickActionsRouter);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return createCardJourney((Scope) scope, (DefinitionParameters) parameters);
    }
}
