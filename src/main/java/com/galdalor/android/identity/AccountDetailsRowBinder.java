/*
 * Kotlin one-argument function tied to an account details screen. It takes a pair of a maskable
 * attribute and its unmasked text and passes both to the attribute mediator of the screen's row
 * action container. invoke casts its argument to a Pair, delegates to bindRowAction and returns
 * Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen;
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsRowBinder extends Lambda implements Function1 {
    final AccountDetailsScreen screen;

    public AccountDetailsRowBinder(AccountDetailsScreen accountDetailsScreen) {
        super(1);
        this.screen = accountDetailsScreen;
    }

    public final void bindRowAction(Pair pair) {
        RowActionMediators container = AccountDetailsScreen.peekRowModelContainer(this.screen);
        // The container is a late-initialised property, and reading it before it is set throws
        // UninitializedPropertyAccessException. The throw always happens, so the null assignment
        // after it is never reached.
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rowActionMediatorsContainer");
            container = null;
        }
        container.getAttributeMediator().setUnmaskedValue((MaskableAttribute) pair.getFirst(), (CharSequence) pair.getSecond());
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object pair) {
        bindRowAction((Pair) pair);
        return Unit.INSTANCE;
    }
}
