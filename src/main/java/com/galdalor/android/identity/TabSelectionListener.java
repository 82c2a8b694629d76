package com.galdalor.android.identity;

import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Switches between the two party views of the host fragment when a tab is selected.
 */
public final class TabSelectionListener implements TabLayout.c {
    final RetailPaymentPartySelectionFragment host;

    public TabSelectionListener(RetailPaymentPartySelectionFragment host) {
        this.host = host;
    }

    /**
     * No action is taken for this tab event.
     *
     * @param tab The tab of the event.
     */
    @Override
    public void b(@Nullable TabLayout.e tab) {
    }

    /**
     * No action is taken for this tab event.
     *
     * @param tab The tab of the event.
     */
    @Override
    public void c(@Nullable TabLayout.e tab) {
    }

    /**
     * Called when a tab is selected. The tab tagged 0 shows the first party view and the tab tagged 1
     * shows the second one; the other view is hidden. A view whose state has no value yet is initialized first.
     *
     * @param tab The tab that was selected.
     */
    @Override
    public void a(@NotNull TabLayout.e tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The tab tag chooses the view. A tab with no tag, or with a tag other than 0 or 1,
        // changes nothing.
        Object m = tab.m();

        if (m != null) {
            RetailPaymentPartySelectionFragment paymentPartySelectionFragment2 = this.host;
            if (Intrinsics.areEqual(m, 0)) {
                // The view gets a state before it is shown, so it is not displayed while its state
                // is still unset.
                if (RetailPaymentPartySelectionFragment.getFirstPartyView(paymentPartySelectionFragment2).getCurrentState().getValue() == null) {
                    RetailPaymentPartySelectionFragment.initFirstParty(paymentPartySelectionFragment2);
                }
                // The other view is hidden before this one is shown, so the two party views are
                // never visible together after this call.
                ViewExtensionsKt4.hide(RetailPaymentPartySelectionFragment.getSecondPartyView(paymentPartySelectionFragment2));
                ViewExtensionsKt4.show(RetailPaymentPartySelectionFragment.getFirstPartyView(paymentPartySelectionFragment2));
            } else if (Intrinsics.areEqual(m, 1)) {
                if (RetailPaymentPartySelectionFragment.getSecondPartyView(paymentPartySelectionFragment2).getCurrentState().getValue() == null) {
                    RetailPaymentPartySelectionFragment.initSecondParty(paymentPartySelectionFragment2);
                }
                ViewExtensionsKt4.hide(RetailPaymentPartySelectionFragment.getFirstPartyView(paymentPartySelectionFragment2));
                ViewExtensionsKt4.show(RetailPaymentPartySelectionFragment.getSecondPartyView(paymentPartySelectionFragment2));
            }
        }
    }
}
