package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.BrandStorage;

import org.jetbrains.annotations.NotNull;

public final class AccountJourneyFactory extends LambdaBase implements BinaryFunction {
    public static final AccountJourneyFactory INSTANCE = new AccountJourneyFactory();

    public AccountJourneyFactory() {
        super(2);
    }

    @NotNull
    public final AccountStatementsConfiguration createAccountJourney(@NotNull Scope2 scope, @NotNull InjectionParameters it) {
        NullChecks.checkNotNullParameter(scope, "$this$null");
        NullChecks.checkNotNullParameter(it, "it");
        AccountStatementsMapper accountStatementsMapper = AccountStatementsMapper.INSTANCE;
        // The brand is read from the default scope on every call, so the statements configuration
        // reflects the brand that is currently stored.
        String brand = ((BrandStorage) scope.getKoin().getRegistry().getDefaultScope().get(KClassLookup.kotlinClassOf(BrandStorage.class), null, null)).getBrand();
        return accountStatementsMapper.createConfiguration(brand);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return createAccountJourney((Scope2) obj, (InjectionParameters) obj2);
    }
}
