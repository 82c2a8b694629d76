/*
 * An initializer for AccountStatementListArgs builders that leaves the builder untouched. Callers
 * can pass the shared INSTANCE wherever a builder initializer is required.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountStatementListArgsDefaults extends Lambda implements Function1 {

    /**
     * The class holds no state, so a single shared instance can serve every caller.
     */
    public static final AccountStatementListArgsDefaults INSTANCE = new AccountStatementListArgsDefaults();

    public AccountStatementListArgsDefaults() {
        super(1);
    }

    // Leaves every argument at its default value
    public final void configure(@NotNull AccountStatementListArgs.AccountStatementListArgsBuilder accountStatementListArgsBuilder) {
        Intrinsics.checkNotNullParameter(accountStatementListArgsBuilder, "$this$AccountStatementListArgs");
    }

    @Override
    public Object invoke(Object accountStatementListArgsBuilder) {
        // A non-builder argument throws ClassCastException here, and the result is always Unit.
        configure((AccountStatementListArgs.AccountStatementListArgsBuilder) accountStatementListArgsBuilder);
        return Unit.INSTANCE;
    }
}
