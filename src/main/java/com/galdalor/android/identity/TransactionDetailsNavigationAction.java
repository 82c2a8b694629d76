/*
 * A no-argument callback that navigates away from a transaction details screen. On invoke it finds
 * the screen's NavController and passes it, together with a value the screen supplies through a
 * static helper, to the navigation object from the captured configuration, then returns Unit.
 */
package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.TransactionDetailsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransactionDetailsNavigationAction extends Lambda implements Function0 {
    final TransactionQuickActionButtonConfiguration navigator;
    final TransactionDetailsScreen screen;

    public TransactionDetailsNavigationAction(TransactionQuickActionButtonConfiguration navigator, TransactionDetailsScreen screen) {
        super(0);
        this.navigator = navigator;
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        this.invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // findNavController throws IllegalStateException if the screen is not hosted in a
        // navigation graph, for example when this runs after the fragment has been detached.
        this.navigator.getNavigation().navigate(FragmentKt.findNavController(this.screen), TransactionDetailsScreen.m0(this.screen));
    }
}
