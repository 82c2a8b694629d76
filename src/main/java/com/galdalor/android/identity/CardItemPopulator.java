/*
 * Copies one client-model card item into a CardItem2 builder, field by field, as a one-argument
 * function that returns Unit. Nested holder and expiry values are split into separate builder
 * fields. The lock status is mapped onto the journey's own LockStatus enum. A replacement section
 * is built only when the source has one, and each limit is converted through the stored mapper.
 * Absent source values become null on the builder rather than defaults.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.cardsclient2.model.CardHolder;
import com.galdalor.android.client.gen2.cardsclient2.model.CardItem;
import com.galdalor.android.client.gen2.cardsclient2.model.CardLimit;
import com.galdalor.android.client.gen2.cardsclient2.model.LockStatus;
import com.galdalor.android.client.gen2.cardsclient2.model.YearMonth;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CardItemPopulator extends Lambda implements Function1 {
    final CardItem $cardItem;
    final CardsApiParamsMapper $cardLimitMapper;

    public CardItemPopulator(CardItem cardItem, CardsApiParamsMapper cardsApiParamsMapper) {
        super(1);
        this.$cardItem = cardItem;
        this.$cardLimitMapper = cardsApiParamsMapper;
    }

    public final void populate(@NotNull CardItem2.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$CardItem");
        builder.setId(this.$cardItem.getId());
        builder.setBrand(this.$cardItem.getBrand());
        builder.setType(this.$cardItem.getType());
        builder.setStatus(this.$cardItem.getStatus());
        builder.setMaskedNumber(this.$cardItem.getMaskedNumber());
        builder.setSubType(this.$cardItem.getSubType());
        builder.setName(this.$cardItem.getName());
        CardHolder holder = this.$cardItem.getHolder();
        ArrayList limitList = null;
        // A missing holder sets both the holder name and the holder additions to null.
        builder.setHolder(holder != null ? holder.getName() : null);
        CardHolder holder2 = this.$cardItem.getHolder();
        builder.setHolderAdditions(holder2 != null ? holder2.getAdditions() : null);
        YearMonth expiryDate = this.$cardItem.getExpiryDate();
        // Year and month are set separately, so a null expiry date leaves both of them null.
        builder.setExpiryYear(expiryDate != null ? expiryDate.getYear() : null);
        YearMonth expiryDate2 = this.$cardItem.getExpiryDate();
        builder.setExpiryMonth(expiryDate2 != null ? expiryDate2.getMonth() : null);
        builder.setCardAdditions(this.$cardItem.getAdditions());
        LockStatus lockStatus = this.$cardItem.getLockStatus();
        int lockStatusCase;
        // Collapses the status to a case number: -1 for null, 1 for LOCKED and 2 for any other
        // value. Every status other than LOCKED therefore ends up as Unlocked, and only null
        // leaves the builder's lock status null.
        if (lockStatus == null) {
            lockStatusCase = -1;
        } else {
            lockStatusCase = lockStatus == LockStatus.LOCKED ? 1 : 2;
        }
        com.galdalor.android.retail.journey.cardsmanagement.dtos.LockStatus lockStatus3 = null;
        if (lockStatusCase != -1) {
            if (lockStatusCase == 1) {
                lockStatus3 = com.galdalor.android.retail.journey.cardsmanagement.dtos.LockStatus.Locked;
            } else if (lockStatusCase == 2) {
                lockStatus3 = com.galdalor.android.retail.journey.cardsmanagement.dtos.LockStatus.Unlocked;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        builder.setLockStatus(lockStatus3);
        // The replacement builder runs only when the item has a replacement, and it is given the
        // whole card item rather than just that section.
        builder.setReplacement(this.$cardItem.getReplacement() == null ? null : ConfigBuildersKt4.build(new CardReplacementInit(this.$cardItem)));
        Iterable<CardLimit> limits = this.$cardItem.getLimits();
        // Null limits stay null instead of becoming an empty list, while an empty iterable gives
        // an empty list. The capacity of 10 only sizes the list and does not cap it.
        if (limits != null) {
            CardsApiParamsMapper cardsApiParamsMapper = this.$cardLimitMapper;
            limitList = new ArrayList(10);
            for (CardLimit cardLimit : limits) {
                limitList.add(CardsApiParamsMapper.toCardLimit(cardsApiParamsMapper, cardLimit));
            }
        }
        builder.setLimits(limitList);
        builder.setCurrency(this.$cardItem.getCurrency());
    }

    @Override
    public Object invoke(Object builder) {
        populate((CardItem2.Builder)builder);
        return Unit.INSTANCE;
    }
}
