/*
 * No-argument callback bound to an account statement list screen; invoking it calls k0 on whatever
 * the screen's H0 returns, then yields Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountStatementListCallback extends Lambda implements Function0 {
    final AccountStatementListScreen screen;

    public AccountStatementListCallback(AccountStatementListScreen accountStatementListScreen) {
        // Arity 0 tells the Lambda base that this function takes no arguments.
        super(0);
        this.screen = accountStatementListScreen;
    }

    @Override
    public Object invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }

    public final void onInvoke() {
        this.screen.H0().k0();
    }
}
