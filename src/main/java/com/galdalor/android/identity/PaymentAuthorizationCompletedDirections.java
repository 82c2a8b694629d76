/*
 * Navigation directions for the action from the payment authorization screen to the completed
 * screen. The arguments isPaymentAuthorised, paymentToAuthorize (required, non-null) and
 * nextPaymentToAuthorize (nullable) live in one HashMap. Fluent setters change that map, and
 * getArguments copies the present entries into a Bundle. equals, hashCode and toString derive from
 * these three values plus the action id.
 */
package com.galdalor.android.identity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto;

import java.io.Serializable;
import java.util.HashMap;

public final class PaymentAuthorizationCompletedDirections implements NavDirections {
    /**
     * Keyed by literal argument names; the private constructor stores all three keys and nothing
     * removes them, so every containsKey check below is true for instances built here.
     */
    private final HashMap arguments;

    /**
     * The int argument is ignored; delegation means a null paymentToAuthorize throws
     * IllegalArgumentException.
     */
    public PaymentAuthorizationCompletedDirections(boolean paymentAuthorised, PaymentToAuthorizeDto paymentToAuthorizeDto, PaymentToAuthorizeDto paymentToAuthorizeDto2, int i) {
        this(paymentAuthorised, paymentToAuthorizeDto, paymentToAuthorizeDto2);
    }

    public boolean isPaymentAuthorised() {
        // Unboxes the stored Boolean, which the constructor always sets and the setter only
        // replaces with a non-null value.
        return ((Boolean) this.arguments.get("isPaymentAuthorised")).booleanValue();
    }

    @Nullable
    public PaymentToAuthorizeDto getNextPaymentToAuthorize() {
        return (PaymentToAuthorizeDto) this.arguments.get("nextPaymentToAuthorize");
    }

    @NonNull
    public PaymentToAuthorizeDto getPaymentToAuthorize() {
        return (PaymentToAuthorizeDto) this.arguments.get("paymentToAuthorize");
    }

    @NonNull
    public PaymentAuthorizationCompletedDirections setPaymentAuthorised(boolean paymentAuthorised) {
        this.arguments.put("isPaymentAuthorised", Boolean.valueOf(paymentAuthorised));
        return this;
    }

    @NonNull
    public PaymentAuthorizationCompletedDirections setNextPaymentToAuthorize(@Nullable PaymentToAuthorizeDto paymentToAuthorizeDto) {
        this.arguments.put("nextPaymentToAuthorize", paymentToAuthorizeDto);
        return this;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PaymentAuthorizationCompletedDirections.class != obj.getClass()) {
            return false;
        }
        PaymentAuthorizationCompletedDirections paymentAuthorizationCompletedDirections = (PaymentAuthorizationCompletedDirections) obj;
        // Key presence is compared before values, so two instances differ if one lacks a key even
        // when both getters would return null.
        if (this.arguments.containsKey("isPaymentAuthorised") != paymentAuthorizationCompletedDirections.arguments.containsKey("isPaymentAuthorised") || isPaymentAuthorised() != paymentAuthorizationCompletedDirections.isPaymentAuthorised() || this.arguments.containsKey("paymentToAuthorize") != paymentAuthorizationCompletedDirections.arguments.containsKey("paymentToAuthorize")) {
            return false;
        }
        // Null-safe comparison of the required DTO through its own equals.
        if (getPaymentToAuthorize() == null ? paymentAuthorizationCompletedDirections.getPaymentToAuthorize() != null : !getPaymentToAuthorize().equals(paymentAuthorizationCompletedDirections.getPaymentToAuthorize())) {
            return false;
        }
        if (this.arguments.containsKey("nextPaymentToAuthorize") != paymentAuthorizationCompletedDirections.arguments.containsKey("nextPaymentToAuthorize")) {
            return false;
        }
        // Only once the next DTOs match does the action id decide, and since the id is a constant,
        // it never differs between two instances of this class.
        if (getNextPaymentToAuthorize() == null ? paymentAuthorizationCompletedDirections.getNextPaymentToAuthorize() == null : getNextPaymentToAuthorize().equals(paymentAuthorizationCompletedDirections.getNextPaymentToAuthorize())) {
            return getActionId() == paymentAuthorizationCompletedDirections.getActionId();
        }
        return false;
    }

    @NonNull
    public PaymentAuthorizationCompletedDirections setPaymentToAuthorize(@NonNull PaymentToAuthorizeDto paymentToAuthorizeDto) {
        // Checked at run time because @NonNull is only an annotation; a null argument throws and
        // leaves the map unchanged.
        if (paymentToAuthorizeDto != null) {
            this.arguments.put("paymentToAuthorize", paymentToAuthorizeDto);
            return this;
        }
        throw new IllegalArgumentException("Argument \"paymentToAuthorize\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        // Fixed resource id of the navigation action, identical for every instance.
        return com.zaldedor.mobile.sca.R.id.action_paymentAuthorizationScreen_to_paymentAuthorizationCompletedScreen;
    }

    @Override // androidx.navigation.NavDirections
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isPaymentAuthorised")) {
            bundle.putBoolean("isPaymentAuthorised", ((Boolean) this.arguments.get("isPaymentAuthorised")).booleanValue());
        }
        if (this.arguments.containsKey("paymentToAuthorize")) {
            PaymentToAuthorizeDto paymentToAuthorizeDto = (PaymentToAuthorizeDto) this.arguments.get("paymentToAuthorize");
            // The type test is on the class, not the value, so PaymentToAuthorizeDto's interfaces
            // fix the branch: Parcelable uses putParcelable, Serializable alone uses
            // putSerializable, and neither throws UnsupportedOperationException. A null value
            // always goes through putParcelable as null.
            if (Parcelable.class.isAssignableFrom(PaymentToAuthorizeDto.class) || paymentToAuthorizeDto == null) {
                bundle.putParcelable("paymentToAuthorize", (Parcelable) Parcelable.class.cast(paymentToAuthorizeDto));
            } else if (Serializable.class.isAssignableFrom(PaymentToAuthorizeDto.class)) {
                bundle.putSerializable("paymentToAuthorize", (Serializable) Serializable.class.cast(paymentToAuthorizeDto));
            } else {
                throw new UnsupportedOperationException(PaymentToAuthorizeDto.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("nextPaymentToAuthorize")) {
            PaymentToAuthorizeDto paymentToAuthorizeDto2 = (PaymentToAuthorizeDto) this.arguments.get("nextPaymentToAuthorize");
            // Same rule for the nullable next payment; a null value is stored as a null Parcelable
            // under its key rather than omitted.
            if (Parcelable.class.isAssignableFrom(PaymentToAuthorizeDto.class) || paymentToAuthorizeDto2 == null) {
                bundle.putParcelable("nextPaymentToAuthorize", (Parcelable) Parcelable.class.cast(paymentToAuthorizeDto2));
            } else if (Serializable.class.isAssignableFrom(PaymentToAuthorizeDto.class)) {
                bundle.putSerializable("nextPaymentToAuthorize", (Serializable) Serializable.class.cast(paymentToAuthorizeDto2));
            } else {
                throw new UnsupportedOperationException(PaymentToAuthorizeDto.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public int hashCode() {
        // Uses a 31-multiplier chain; with authorised true and both DTOs null it gives
        // ((32*31)*31)*31 = 953312 plus the action id.
        return (((((((isPaymentAuthorised() ? 1 : 0) + 31) * 31) + (getPaymentToAuthorize() != null ? getPaymentToAuthorize().hashCode() : 0)) * 31) + (getNextPaymentToAuthorize() != null ? getNextPaymentToAuthorize().hashCode() : 0)) * 31) + getActionId();
    }

    public String toString() {
        // The label names the navigation action rather than this class, so logs show the action
        // name.
        return "ActionPaymentAuthorizationScreenToPaymentAuthorizationCompletedScreen(actionId=" + getActionId() + "){isPaymentAuthorised=" + isPaymentAuthorised() + ", paymentToAuthorize=" + getPaymentToAuthorize() + ", nextPaymentToAuthorize=" + getNextPaymentToAuthorize() + "}";
    }

    private PaymentAuthorizationCompletedDirections(boolean paymentAuthorised, @NonNull PaymentToAuthorizeDto paymentToAuthorizeDto, @Nullable PaymentToAuthorizeDto paymentToAuthorizeDto2) {
        // isPaymentAuthorised is put before the null check, but the exception stops the
        // half-filled instance from being returned.
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("isPaymentAuthorised", Boolean.valueOf(paymentAuthorised));
        if (paymentToAuthorizeDto != null) {
            hashMap.put("paymentToAuthorize", paymentToAuthorizeDto);
            hashMap.put("nextPaymentToAuthorize", paymentToAuthorizeDto2);
            return;
        }
        throw new IllegalArgumentException("Argument \"paymentToAuthorize\" is marked as non-null but was passed a null value.");
    }
}
