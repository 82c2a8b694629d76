/*
 * A no-argument function that looks up a PayloadSerializer in the Koin root scope, reached through
 * the parent loan overview screen. It returns null when no definition is found.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.internal.Reflection;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.ParentLoanOverviewScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoanOverviewPayloadSerializerProvider extends Lambda implements Function0 {

    final ParentLoanOverviewScreen screen;

    public LoanOverviewPayloadSerializerProvider(ParentLoanOverviewScreen parentLoanOverviewScreen) {
        super(0);
        this.screen = parentLoanOverviewScreen;
    }

    @Override
    @Nullable
    public final PayloadSerializer invoke() {
        // getOrNull with no qualifier and no parameters returns null for a missing definition
        // instead of throwing. The lookup runs again on every call, so nothing is cached here.
        return (PayloadSerializer) ComponentCallbackExtKt.getKoin(this.screen).getScopeRegistry().getRootScope().getOrNull(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null);
    }

}
