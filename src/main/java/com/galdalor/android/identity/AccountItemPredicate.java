package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class AccountItemPredicate extends LambdaBase implements SingleArgBlock {
    public static final AccountItemPredicate INSTANCE;

    static {
        INSTANCE = new AccountItemPredicate();
    }

    public AccountItemPredicate() {
        super(1);
    }

    /**
     * Claims exactly the AccountTypeItem entries for the account header layout.
     */
    @Override
    @NotNull
    public final Boolean invoke(@NotNull final Object o) {
        ParameterChecks.checkParameter(o, "item");
        return o instanceof AccountTypeItem;
    }
}
