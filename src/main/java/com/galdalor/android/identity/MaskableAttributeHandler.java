/*
 * A one-argument function that forwards a MaskableAttribute to the account details view model of
 * the captured screen. invoke casts its argument. updateAttribute fetches the view model through
 * AccountDetailsScreen.peekArrangementViewModel on each call, then calls processAttribute with
 * both flags false.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen;
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The Maskable attribute handler.
 *
 */
public final class MaskableAttributeHandler extends Lambda implements Function1 {
    final AccountDetailsScreen screen;

    public MaskableAttributeHandler(AccountDetailsScreen $receiver) {
        super(1);
        this.screen = $receiver;
    }

    public final void updateAttribute(MaskableAttribute maskableAttribute) {
        AccountDetailsViewModel viewModel = AccountDetailsScreen.peekArrangementViewModel(screen);
        // The view model is fetched before this check. A null attribute throws here, so
        // processAttribute never receives null.
        Intrinsics.checkNotNullExpressionValue(maskableAttribute, "maskableAttribute");
        viewModel.processAttribute(maskableAttribute, false, false);
    }

    @Override
    public Object invoke(Object p1) {
        this.updateAttribute((MaskableAttribute)p1);
        return Unit.INSTANCE;
    }
}
