package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class AccountStatementListArgsDefaults extends x0a implements x88 {

    /**
     * Shared singleton; it holds no state, so one instance serves every default build.
     */
    public static final AccountStatementListArgsDefaults INSTANCE = new AccountStatementListArgsDefaults();

    public AccountStatementListArgsDefaults() {
        super(1);
    }

    // Leaves every argument at its default value
    public final void configure(@NotNull AccountStatementListArgs.Builder accountStatementListArgsBuilder) {
        qa9.p(accountStatementListArgsBuilder, "$this$AccountStatementListArgs");
    }

    @Override
    public Object invoke(Object obj) {
        // Untyped entry point; any argument that is not a Builder fails here with
        // ClassCastException.
        configure((AccountStatementListArgs.Builder) obj);
        return ogj.a;
    }
}
