/*
 * Supplies the statements instance id of the captured AccountStatementListScreen on demand, as a
 * zero-argument function.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatementListInvoker extends Lambda implements Function0 {
    public StatementListInvoker(final AccountStatementListScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @Nullable
    public final StatementsInstanceId invoke() {
        // The default instance id is reported as null, so callers see null and never
        // Default2.INSTANCE. The id is read twice, once for the comparison and once to return it.
        return Intrinsics.areEqual(AccountStatementListScreen.getStatementsInstanceId(this.screen), StatementsInstanceId.Default2.INSTANCE) ? null : AccountStatementListScreen.getStatementsInstanceId(this.screen);
    }

    final AccountStatementListScreen screen;
}
