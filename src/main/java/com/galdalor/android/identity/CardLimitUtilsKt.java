/*
 * Helpers over CardItem2 that build a card through a builder callback, classify it by
 * case-insensitive status text, lock state and replacement state, and turn its limits into
 * CardSpendingLimit entries. mapLimits relies on isActiveWithoutLimits to decide whether any
 * limits are mapped, so changing that predicate changes which cards get limits.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.dtos.CardLimit;
import com.galdalor.android.retail.journey.cardsmanagement.dtos.LockStatus;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class CardLimitUtilsKt {
    /**
     * The initializer configures the fresh builder by side effect; its return value is ignored,
     * and build() runs once it returns.
     */
    public static final CardItem2 create(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CardItem2.Builder builder = new CardItem2.Builder();
        initializer.invoke(builder);
        return builder.build();
    }

    public static final boolean isActiveOrExpiredNotReplaced(@NotNull CardItem2 $this$isActiveOrExpiredNotReplaced) {
        Intrinsics.checkNotNullParameter($this$isActiveOrExpiredNotReplaced, "<this>");
        // Case is ignored, so "ACTIVE" or "expired" also pass; any other status, null included,
        // gives false.
        if (kotlin.text.StringsKt.equals($this$isActiveOrExpiredNotReplaced.getStatus(), "Active", true) || kotlin.text.StringsKt.equals($this$isActiveOrExpiredNotReplaced.getStatus(), "Expired", true)) {
            CardReplacement replacement = $this$isActiveOrExpiredNotReplaced.getReplacement();
            // Without replacement data the compared status is null, which never equals the
            // expected text, so the result is false.
            return kotlin.text.StringsKt.equals(replacement == null ? null : replacement.getStatus(), "NotUnderReplacement", true);
        }
        return false;
    }

    /**
     * Returns true unless the card is active, unlocked and has a limit with both amount and
     * frequency filled in. For example, an active unlocked card whose only limit lacks a frequency
     * gives true, and so does any inactive or locked card.
     */
    public static final boolean isActiveWithoutLimits(@NotNull CardItem2 $this$isActiveWithoutLimits) {
        Intrinsics.checkNotNullParameter($this$isActiveWithoutLimits, "<this>");
        boolean commonPredicate = true;
        if(kotlin.text.StringsKt.equals($this$isActiveWithoutLimits.getStatus(), "active", true) &&
                $this$isActiveWithoutLimits.getLockStatus() != LockStatus.Locked) {
            Iterable limits = $this$isActiveWithoutLimits.getLimits();
            CardLimit configuredLimit = null;
            if (limits != null) {
                // first limit that has both values filled in
                for (Object item : limits) {
                    CardLimit limit = (CardLimit) item;
                    CharSequence amount = limit.getAmount() == null ? null : limit.getAmount().toString();
                    CharSequence frequency = limit.getFrequency();
                    if (amount != null && amount.length() != 0 && frequency != null && frequency.length() != 0) {
                        configuredLimit = limit;
                        break;
                    }
                }
            }
            commonPredicate = configuredLimit == null;
        }
        return commonPredicate;
    }

    public static final boolean isNotClosed(@NotNull CardItem2 $this$isNotClosed) {
        Intrinsics.checkNotNullParameter($this$isNotClosed, "<this>");
        // A null status matches none of the three closed states, so a card without a status counts
        // as not closed.
        return kotlin.text.StringsKt.equals($this$isNotClosed.getStatus(), "Cancelled", true) != true &&
                kotlin.text.StringsKt.equals($this$isNotClosed.getStatus(), "Inactive", true) != true &&
                kotlin.text.StringsKt.equals($this$isNotClosed.getStatus(), "Blocked", true) != true;
    }

    @NotNull
    public static final List<CardSpendingLimit> mapLimits(@NotNull CardItem2 $this$mapLimits) {
        Intrinsics.checkNotNullParameter($this$mapLimits, "<this>");
        // Limits are mapped only when the predicate is false and the currency is non-empty; every
        // other card gets an empty list.
        if (!isActiveWithoutLimits($this$mapLimits)) {
            CharSequence currency = $this$mapLimits.getCurrency();
            if (currency != null && currency.length() != 0) {
                Iterable iterable = $this$mapLimits.getLimits();
                if(iterable == null) {
                    throw new IllegalArgumentException(("card.limits cannot be null").toString());
                }

                // The list is presized to the collection size, or to 10 for an iterable that is
                // not a Collection. Every limit is mapped, even unfilled ones, and each is tagged
                // with the card id and currency.
                List<CardSpendingLimit> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Object item : iterable) {
                    CardLimit limit = (CardLimit) item;
                    result.add(CardLimitBuilders.limitFlow(limit, $this$mapLimits.getId(), $this$mapLimits.getCurrency()));
                }
                return result;
            }
        }

        return CollectionsKt.emptyList();

    }
}
