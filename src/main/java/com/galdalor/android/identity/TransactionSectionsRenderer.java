/*
 * One-argument lambda that renders a list of DeferredTextBinding items into the captured
 * LinearLayout. Each call builds a new SectionsRenderer from the container and from the
 * configuration getAccountStateOf reads from the screen, then asks it to render the items. The
 * generic invoke casts its argument to the list and returns Unit.
 */
package com.galdalor.android.identity;

import android.widget.LinearLayout;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.TransactionDetailsScreen;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionSectionsRenderer extends Lambda implements Function1 {
    final LinearLayout sectionsContainer;
    final TransactionDetailsScreen screen;

    public TransactionSectionsRenderer(LinearLayout linearLayout, TransactionDetailsScreen transactionDetailsScreen) {
        super(1);
        this.sectionsContainer = linearLayout;
        this.screen = transactionDetailsScreen;
    }

    public final void invoke(List<? extends DeferredTextBinding> items) {
        LinearLayout linearLayout = this.sectionsContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "sectionsContainer");
        AccountsAndTransactionsConfiguration accountStateOf = TransactionDetailsScreen.getAccountStateOf(this.screen);
        SectionsRenderer sectionsRenderer = new SectionsRenderer(linearLayout, accountStateOf);
        // A null list fails here, after the renderer has been built but before anything is
        // rendered.
        Intrinsics.checkNotNullExpressionValue(items, "it");
        sectionsRenderer.renderItems(items);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List<? extends DeferredTextBinding>) (List) obj);
        return Unit.INSTANCE;
    }
}
