package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class HasCardFilter extends LambdaBase implements SingleArgBlock {
    final AccountListMapper owner;

    public HasCardFilter(AccountListMapper owner) {
        super(1);
        this.owner = owner;
    }

    @NotNull
    public final Boolean test(@NotNull SearchResultDetails it) {
        NullChecks.checkParameter(it, "it");
        return AccountListMapper.configurationOf(this.owner).getState().getCard() != null;
    }

    @Override
    public Object invoke(Object p1) {
        return test((SearchResultDetails) p1);
    }
}
