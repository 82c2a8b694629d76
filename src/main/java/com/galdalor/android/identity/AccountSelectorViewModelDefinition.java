package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.account_selector.AccountSelectorEntryParams;

import org.jetbrains.annotations.NotNull;

/**
 * Factory for AccountSelectorViewModel. Four dependencies come from the scope and the entry params
 * from the caller.
 */
public final class AccountSelectorViewModelDefinition extends LambdaBase implements BinaryFunction {
    public static final AccountSelectorViewModelDefinition INSTANCE = new AccountSelectorViewModelDefinition();

    public AccountSelectorViewModelDefinition() {
        super(2);
    }

    @NotNull
    public final AccountSelectorViewModel create(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        // The first parameter must be AccountSelectorEntryParams. It is read before any dependency
        // is resolved, so a wrong type fails first.
        AccountSelectorEntryParams accountSelectorEntryParams = (AccountSelectorEntryParams) parametersHolder.get(0);
        return new AccountSelectorViewModel((LogFormatter) scope2.get(Reflection.classOf(LogFormatter.class), null, null),
                (PocketsJourneyConfiguration) scope2.get(Reflection.classOf(PocketsJourneyConfiguration.class), null, null),
                (ProductSummaryMapper) scope2.get(Reflection.classOf(ProductSummaryMapper.class), null, null),
                (DispatcherScope) scope2.get(Reflection.classOf(DispatcherScope.class), null, null), accountSelectorEntryParams);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope2) o, (ParametersHolder) o1);
    }
}
