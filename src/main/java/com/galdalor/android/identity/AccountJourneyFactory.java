/*
 * Builds the account statements configuration for a Koin definition. It reads the current brand
 * from the BrandStorage held in the root scope and hands that brand to AccountStatementsMapper.
 * The shared INSTANCE is passed around as a two-argument function, and invoke only casts its
 * arguments and forwards them to createAccountJourney.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.common.utils.Brand;
import com.zaldedor.mobile.common.utils.BrandStorage;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class AccountJourneyFactory extends Lambda implements Function2 {
    public static final AccountJourneyFactory INSTANCE = new AccountJourneyFactory();

    public AccountJourneyFactory() {
        super(2);
    }

    @NotNull
    public final AccountStatementsConfiguration createAccountJourney(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        AccountStatementsMapper accountStatementsMapper = AccountStatementsMapper.INSTANCE;
        // BrandStorage is looked up in the root scope, not in the scope passed in, so the brand
        // comes from the same place whatever scope this definition runs in. getBrand is read on
        // every call.
        Brand brand = ((BrandStorage) scope.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BrandStorage.class), null, null)).getBrand();
        return accountStatementsMapper.createBrandSettings(brand);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return createAccountJourney((Scope) scope, (DefinitionParameters) parameters);
    }
}
