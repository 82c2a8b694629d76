/*
 * Configures a PostAccountStatements request builder as a one-argument Kotlin lambda. invoke casts
 * its argument to the builder, configure installs a post-request value built from the captured
 * request params and statement mapper, and invoke then returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.accountstatementsclient2.api.AccountStatementApiParams;
import com.galdalor.android.client.gen2.accountstatementsclient2.model.AccountStatementsPostRequestKt;
import com.galdalor.android.retail.journey.accountstatements.AccountStatementsRequestParams;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountStatementsRequestInitializer extends Lambda implements Function1 {


    final AccountStatementsRequestParams params;

    final AccountStatementMapper dependencies;

    public AccountStatementsRequestInitializer(AccountStatementsRequestParams accountStatementsRequestParams, AccountStatementMapper accountStatementMapper) {
        super(1);
        this.params = accountStatementsRequestParams;
        this.dependencies = accountStatementMapper;
    }

    /**
     * The parameter name marks the builder as the receiver of a Kotlin builder block, and a null
     * builder is rejected before anything is set.
     */
    public final void configure(@NotNull AccountStatementApiParams.PostAccountStatements.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$PostAccountStatements");
        // A new AccountStatementsPostRequestInitializer gets the same params and mapper, so the
        // request body is built from the same inputs on every call.
        builder.c(AccountStatementsPostRequestKt.a(new AccountStatementsPostRequestInitializer(params, dependencies)));
    }

    @Override
    public Object invoke(Object obj) {
        configure((AccountStatementApiParams.PostAccountStatements.Builder) obj);
        return Unit.INSTANCE;
    }
}
