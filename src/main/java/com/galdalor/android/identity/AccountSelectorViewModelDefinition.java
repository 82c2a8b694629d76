/*
 * Koin factory that builds an AccountSelectorViewModel from four services resolved in the given
 * scope plus the entry params the caller passes in. Koin calls invoke, which casts its two raw
 * arguments and delegates to create.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.retail.journey.pockets.account_selector.AccountSelectorEntryParams;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AccountSelectorViewModelDefinition extends Lambda implements Function2 {
    public static final AccountSelectorViewModelDefinition INSTANCE = new AccountSelectorViewModelDefinition();

    public AccountSelectorViewModelDefinition() {
        super(2);
    }

    @NotNull
    public final AccountSelectorViewModel create(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        // Position 0 must hold AccountSelectorEntryParams; a value of another type fails this cast
        // before any service is resolved.
        AccountSelectorEntryParams accountSelectorEntryParams = (AccountSelectorEntryParams) parametersHolder.get(0);
        // Each service is fetched by type with no qualifier and no parameters, so an unbound type
        // makes get throw rather than return null.
        return new AccountSelectorViewModel((LogFormatter) scope2.get(Reflection.getOrCreateKotlinClass(LogFormatter.class), null, null),
                (PocketsJourneyConfiguration) scope2.get(Reflection.getOrCreateKotlinClass(PocketsJourneyConfiguration.class), null, null),
                (ProductSummaryMapper) scope2.get(Reflection.getOrCreateKotlinClass(ProductSummaryMapper.class), null, null),
                (DispatcherScope) scope2.get(Reflection.getOrCreateKotlinClass(DispatcherScope.class), null, null), accountSelectorEntryParams);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
