/*
 * Decides whether a payment party may be the source or destination of a payment, given the other
 * party if one is chosen. The constructor turns the configured excluded from/to type combinations
 * into two lookup maps, one keyed by source type and one by destination type. Each filter method
 * then checks the party against its allowed type list, a fixed credit-card rule and those maps. It
 * returns false at the first failing check and true if all pass.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.filters.PaymentPartyFilterConfiguration;
import com.galdalor.android.retail.journey.payments.filters.PaymentPartyListFilter;
import com.galdalor.android.retail.journey.payments.filters.PaymentPartyTypeCombination;
import com.galdalor.android.retail.journey.payments.model.PaymentParty;
import com.galdalor.android.retail.journey.payments.model.PaymentPartyType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentPartyFilter implements PaymentPartyListFilter {

    @NotNull
    private final PaymentPartyFilterConfiguration configuration;

    /**
     * Maps a source type to the destination types excluded for it. A type is a key only if some
     * combination names it as its from side.
     */
    @NotNull
    private final Map<PaymentPartyType, List<PaymentPartyType>> toPartyTypes;

    /**
     * The mirror map: a destination type to the source types excluded with it.
     */
    @NotNull
    private final Map<PaymentPartyType, List<PaymentPartyType>> fromPartyTypes;

    public PaymentPartyFilter(@NotNull PaymentPartyFilterConfiguration paymentPartyFilterConfiguration) {
        Intrinsics.checkNotNullParameter(paymentPartyFilterConfiguration, "paymentPartyFilterConfiguration");
        this.configuration = paymentPartyFilterConfiguration;
        this.toPartyTypes = new LinkedHashMap();
        this.fromPartyTypes = new LinkedHashMap();
        // Each combination adds its to-type under its from-key and its from-type under its to-key.
        // For example, (A to B) and (A to C) give toPartyTypes {A: [B, C]} and fromPartyTypes {B:
        // [A], C: [A]}.
        for (PaymentPartyTypeCombination paymentPartyTypeCombination : paymentPartyFilterConfiguration.getExcludedPaymentPartyTypeTypeCombinations().getTypeCombinations()) {
            Map<PaymentPartyType, List<PaymentPartyType>> map = this.toPartyTypes;
            PaymentPartyType from = paymentPartyTypeCombination.getFrom();
            Object value = map.get(from);
            Object toTypes = value;
            // The list is created the first time a key is seen, so later combinations with the
            // same key append to it.
            if (value == null) {
                ArrayList arrayList = new ArrayList();
                map.put(from, arrayList);
                toTypes = arrayList;
            }
            ((List<PaymentPartyType>) toTypes).add(paymentPartyTypeCombination.getTo());
            Map<PaymentPartyType, List<PaymentPartyType>> map2 = this.fromPartyTypes;
            PaymentPartyType to = paymentPartyTypeCombination.getTo();
            Object value2 = map2.get(to);
            Object fromTypes = value2;
            if (value2 == null) {
                ArrayList arrayList2 = new ArrayList();
                map2.put(to, arrayList2);
                fromTypes = arrayList2;
            }
            ((List<PaymentPartyType>) fromTypes).add(paymentPartyTypeCombination.getFrom());
        }
    }

    @Override
    public boolean filterFromPaymentParty(@NotNull PaymentParty fromPaymentParty, @Nullable PaymentParty paymentParty) {
        Intrinsics.checkNotNullParameter(fromPaymentParty, "fromPaymentParty");
        // A source whose type is not in the allowed source list is rejected before any pairing
        // rule is checked.
        if (!this.configuration.getAllowedFromPaymentPartytypes().getCollection().contains(fromPaymentParty.getPaymentPartyType())) {
            return false;
        }
        PaymentPartyType.CreditCard paymentPartyTypeCreditCard = PaymentPartyType.CreditCard.INSTANCE;
        // With a credit card as the destination, a credit card or loan source is rejected. A null
        // destination never matches here.
        if (Intrinsics.areEqual(paymentParty != null ? paymentParty.getPaymentPartyType() : null, paymentPartyTypeCreditCard) && (Intrinsics.areEqual(fromPaymentParty.getPaymentPartyType(), paymentPartyTypeCreditCard) || Intrinsics.areEqual(fromPaymentParty.getPaymentPartyType(), PaymentPartyType.Loan.INSTANCE))) {
            return false;
        }
        // A null destination skips the exclusion lookup. Otherwise the source fails if its type is
        // listed under the destination's type: with exclusion (A to B), source A against
        // destination B gives false, while source C gives true.
        if (paymentParty != null) {
            List<PaymentPartyType> excluded = this.fromPartyTypes.get(paymentParty.getPaymentPartyType());
            if (excluded != null) {
                for (PaymentPartyType paymentPartyType : excluded) {
                    if (Intrinsics.areEqual(paymentPartyType, fromPaymentParty.getPaymentPartyType())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public boolean filterToPaymentParty(@Nullable PaymentParty paymentParty, @NotNull PaymentParty toPaymentParty) {
        Intrinsics.checkNotNullParameter(toPaymentParty, "toPaymentParty");
        // The destination must have an allowed destination type, whatever the source is.
        if (!this.configuration.getAllowedToPaymentPartytypes().getCollection().contains(toPaymentParty.getPaymentPartyType())) {
            return false;
        }
        PaymentPartyType.CreditCard paymentPartyTypeCreditCard = PaymentPartyType.CreditCard.INSTANCE;
        boolean g = Intrinsics.areEqual(paymentParty != null ? paymentParty.getPaymentPartyType() : null, paymentPartyTypeCreditCard);
        PaymentPartyType.Loan paymentPartyTypeLoan = PaymentPartyType.Loan.INSTANCE;
        // A credit card destination is rejected when the source is a credit card or a loan. A null
        // source never matches here.
        if (g || Intrinsics.areEqual(paymentParty != null ? paymentParty.getPaymentPartyType() : null, paymentPartyTypeLoan)) {
            if (Intrinsics.areEqual(toPaymentParty.getPaymentPartyType(), paymentPartyTypeCreditCard)) {
                return false;
            }
        }
        // With a source present, the destination fails if its type is listed under the source's
        // type. For example, exclusion (A to B) rejects destination B for source A.
        if (paymentParty != null) {
            List<PaymentPartyType> excluded = this.toPartyTypes.get(paymentParty.getPaymentPartyType());
            if (excluded != null) {
                for (PaymentPartyType paymentPartyType : excluded) {
                    if (Intrinsics.areEqual(paymentPartyType, toPaymentParty.getPaymentPartyType())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
