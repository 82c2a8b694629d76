/*
 * No-argument function bound to an AccountStatementPreviewScreen that returns the
 * StatementsInstanceId given by a0 for that screen, except that the Default2 instance is mapped to
 * null.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accountstatements.preview.AccountStatementPreviewScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountStatementPreviewNullableAccount extends Lambda implements Function0 {
    final AccountStatementPreviewScreen screen;

    public AccountStatementPreviewNullableAccount(AccountStatementPreviewScreen accountStatementPreviewScreen) {
        super(0);
        this.screen = accountStatementPreviewScreen;
    }

    @Override
    @Nullable
    public final StatementsInstanceId invoke() {
        // Comparison goes through areEqual, which uses equals, and a0 is called twice: once for
        // the test and once for the returned value.
        return Intrinsics.areEqual(AccountStatementPreviewScreen.a0(this.screen), StatementsInstanceId.Default2.INSTANCE) ? null : AccountStatementPreviewScreen.a0(this.screen);
    }
}
