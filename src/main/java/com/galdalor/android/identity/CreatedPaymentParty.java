/*
 * An immutable value holding the three results of a successful payment-party creation: the payment
 * order, its response and the save-recipient response. All three must be non-null at construction.
 * equals, hashCode and toString are built from exactly these three fields in this order, so two
 * instances with equal parts compare equal and hash the same.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.model.PaymentOrder;
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse;
import com.galdalor.android.retail.journey.payments.model.SaveRecipientResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * State that represents a payment party created successfully.
 *
 * @property paymentOrder the payment order created
 * @property paymentOrderResponse the response for the payment order
 * @property saveRecipientResponse the response for the Save Recipient Request
 */
public final class CreatedPaymentParty extends PaymentOrderViewModel2.ContactsResultState {
    @NotNull
    private final PaymentOrder paymentOrder;
    @NotNull
    private final PaymentOrderResponse paymentOrderResponse;
    @NotNull
    private final SaveRecipientResponse saveRecipientResponse;

    public CreatedPaymentParty(@NotNull PaymentOrder paymentOrder,
            @NotNull PaymentOrderResponse paymentOrderResponse,
            @NotNull SaveRecipientResponse saveRecipientResponse) {
        super(null);
        // Each null argument fails here with an exception naming the parameter, before any field
        // is assigned.
        Intrinsics.checkNotNullParameter(paymentOrder, "paymentOrder");
        Intrinsics.checkNotNullParameter(paymentOrderResponse, "paymentOrderResponse");
        Intrinsics.checkNotNullParameter(saveRecipientResponse, "saveRecipientResponse");
        this.paymentOrder = paymentOrder;
        this.paymentOrderResponse = paymentOrderResponse;
        this.saveRecipientResponse = saveRecipientResponse;
    }

    @NotNull
    public final PaymentOrder getPaymentOrder() {
        return this.paymentOrder;
    }

    @NotNull
    public final PaymentOrderResponse getPaymentOrderResponse() {
        return this.paymentOrderResponse;
    }

    @NotNull
    public final SaveRecipientResponse getSaveRecipientResponse() {
        return this.saveRecipientResponse;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The class is final, so only another CreatedPaymentParty can match, and null is rejected
        // by the instanceof test. Fields are compared in order, stopping at the first difference.
        if (this == other) {
            return true;
        } else if (!(other instanceof CreatedPaymentParty)) {
            return false;
        } else {
            CreatedPaymentParty that = (CreatedPaymentParty)other;
            if (!Intrinsics.areEqual(this.paymentOrder, that.paymentOrder)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentOrderResponse, that.paymentOrderResponse)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.saveRecipientResponse, that.saveRecipientResponse);
            }
        }
    }

    @Override
    public int hashCode() {
        // If the part hashes are a, b and c, the result is (a*31 + b)*31 + c in int arithmetic,
        // which wraps on overflow. No null checks are needed because the constructor rejects null
        // fields.
        return ((this.paymentOrder.hashCode() * 31 + this.paymentOrderResponse.hashCode()) * 31 + this.saveRecipientResponse.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        // Produces text such as CreatedPaymentParty(paymentOrder=..., paymentOrderResponse=...,
        // saveRecipientResponse=...), with each part rendered by its own toString.
        return "CreatedPaymentParty(paymentOrder=" + this.paymentOrder + ", paymentOrderResponse=" + this.paymentOrderResponse + ", saveRecipientResponse=" + this.saveRecipientResponse + ')';
    }
}
