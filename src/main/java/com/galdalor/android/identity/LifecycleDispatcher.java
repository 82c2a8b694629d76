/*
 * One lifecycle observer class serving two callers, chosen by kind. Kind 0 forwards each event to
 * MenuHostHelper.a with a menu host helper, a lifecycle state and a menu provider. Any other kind
 * forwards to ParentLoanOverviewScreen.W with a back stack entry, a list and the screen. The three
 * Object fields hold those arguments in order, and their runtime types must match the kind or the
 * casts throw ClassCastException.
 */
package com.galdalor.android.identity;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.ParentLoanOverviewScreen;

import java.util.List;

public final class LifecycleDispatcher implements LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object handler;

    public LifecycleDispatcher(Object target, Object argument, Object handler, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.handler = handler;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int kind = this.kind;
        Object handler = this.handler;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                MenuHostHelper.a((MenuHostHelper) target, (Lifecycle.State) argument, (MenuProvider) handler, lifecycleOwner, event);
                return;
            // Every nonzero kind takes this branch.
            default:
                ParentLoanOverviewScreen.W((NavBackStackEntry) target, (List) argument, (ParentLoanOverviewScreen) handler, lifecycleOwner, event);
                return;
        }
    }
}
