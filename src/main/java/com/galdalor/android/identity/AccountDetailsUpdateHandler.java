/*
 * Kotlin one-argument callback bound to an AccountDetailsScreen. When it is invoked with an
 * AccountDetailsSection2 value, it asks the screen for the share text that matches that value and
 * passes the text to the screen's runShareText helper.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsUpdateHandler extends Lambda implements Function1 {
    final AccountDetailsScreen screen;

    public AccountDetailsUpdateHandler(AccountDetailsScreen accountDetailsScreen) {
        super(1);
        this.screen = accountDetailsScreen;
    }

    public final void onStateChanged(AccountDetailsSection2 accountDetailsSection2) {
        AccountDetailsScreen accountDetailsScreen = this.screen;
        Intrinsics.checkNotNullExpressionValue(accountDetailsSection2, "value");
        // peekShareText is evaluated first, so runShareText always gets text derived from the
        // value just received.
        AccountDetailsScreen.runShareText(accountDetailsScreen, AccountDetailsScreen.peekShareText(accountDetailsScreen, accountDetailsSection2));
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        onStateChanged((AccountDetailsSection2) obj);
        return Unit.INSTANCE;
    }
}
