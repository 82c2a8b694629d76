/*
 * Sets one fixed AccountModel on an AccountStatementListArgs builder, acting as a one-argument
 * Kotlin function that returns Unit.
 */
package com.galdalor.android.retail.journey.accountstatements.list;

import com.galdalor.android.identity.AccountModel;
import com.galdalor.android.identity.AccountStatementListArgs;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ArgsInitializer
extends Lambda
implements Function1 {
    /**
     * The same instance is passed to every builder this function is applied to.
     */
    final AccountModel args;

    public ArgsInitializer(AccountModel accountModel) {
        // Arity 1 matches Function1.
        super(1);
        this.args = accountModel;
    }

    public final void applyArgs(@NotNull AccountStatementListArgs.AccountStatementListArgsBuilder builder) {
        builder.setAccountModel(this.args);
    }

    @Override
    public Object invoke(Object builder) {
        // Any argument that is not an AccountStatementListArgsBuilder throws ClassCastException
        // here.
        this.applyArgs((AccountStatementListArgs.AccountStatementListArgsBuilder)builder);
        return Unit.INSTANCE;
    }
}
