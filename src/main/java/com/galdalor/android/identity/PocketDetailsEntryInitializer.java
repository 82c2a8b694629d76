/*
 * Receiver lambda for WithdrawMoneyEntryParams.Builder that copies the pocket held by the captured
 * PocketDetailsScreen's transactions view model into the builder.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.details.PocketDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PocketDetailsEntryInitializer extends Lambda implements Function1 {
    final PocketDetailsScreen screen;

    public PocketDetailsEntryInitializer(PocketDetailsScreen pocketDetailsScreen) {
        super(1);
        this.screen = pocketDetailsScreen;
    }

    public final void configure(@NotNull WithdrawMoneyEntryParams.Builder withdrawMoneyEntryParamsBuilder) {
        Intrinsics.checkNotNullParameter(withdrawMoneyEntryParamsBuilder, "$this$WithdrawMoneyEntryParams");
        // The pocket is read when the lambda runs, not at construction, so the builder gets
        // whichever pocket the view model holds at that moment.
        withdrawMoneyEntryParamsBuilder.setPocket(PocketDetailsScreen.getTransactionsViewModel(this.screen).getPocket());
    }

    @Override
    public Object invoke(Object o) {
        configure((WithdrawMoneyEntryParams.Builder) o);
        // Returns Unit.INSTANCE, as a Kotlin Function1 with no meaningful result must.
        return Unit.INSTANCE;
    }
}
