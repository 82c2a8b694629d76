/*
 * Function that fills a WithdrawSuccessParams.Builder from a WithdrawMoneyScreen. It copies the
 * pocket from the screen's entry params and sets options built from a
 * WithdrawMoneyAmountInitializer over the same screen. invoke is the generic entry point: it casts
 * its argument to the builder and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.withdraw_money.WithdrawMoneyScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WithdrawSuccessParamsInitializer extends Lambda implements Function1 {
    final WithdrawMoneyScreen screen;

    public WithdrawSuccessParamsInitializer(WithdrawMoneyScreen withdrawMoneyScreen) {
        super(1);
        this.screen = withdrawMoneyScreen;
    }

    public final void populateParams(@NotNull WithdrawSuccessParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$WithdrawMoneySuccessEntryParams");
        // Reads the entry params at call time; if readEntryParams returns null, this throws a
        // NullPointerException.
        builder.setPocket(WithdrawMoneyScreen.readEntryParams(this.screen).getPocket());
        // The options are built again on each call, so no options object is shared between
        // builders.
        builder.setOptions(OptionsDsl.buildOptions(new WithdrawMoneyAmountInitializer(this.screen)));
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a WithdrawSuccessParams.Builder fails here with a
        // ClassCastException.
        populateParams((WithdrawSuccessParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
