/*
 * A singleton that exposes four card-option lambdas: spending limit, debit change-PIN, credit
 * request-PIN and card replacement. Each takes a card item and returns an option builder or null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class CardActionOptions {

    @NotNull
    public static final CardActionOptions INSTANCE = new CardActionOptions();

    /**
     * Each field holds its lambda's shared singleton, so a getter returns the same object on every
     * call.
     */
    @NotNull
    private static final Function1 spendingLimitAction = SpendingLimitAction.INSTANCE;
    @NotNull
    private static final Function1 debitAction = DebitCardAction.INSTANCE;
    @NotNull
    private static final Function1 creditAction = CreditCardAction.INSTANCE;
    @NotNull
    private static final Function1 replaceCardAction = ReplaceCardAction.INSTANCE;

    private CardActionOptions() {

    }

    @NotNull
    public final Function1 getSpendingLimitAction() {
        return spendingLimitAction;
    }

    @NotNull
    public final Function1 getDebitAction() {
        return debitAction;
    }

    @NotNull
    public final Function1 getCreditAction() {
        return creditAction;
    }

    @NotNull
    public final Function1 getReplaceCardAction() {
        return replaceCardAction;
    }
}
