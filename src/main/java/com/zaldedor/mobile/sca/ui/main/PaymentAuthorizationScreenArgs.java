/*
 * Holds one required navigation argument, a PaymentToAuthorizeDto under the key
 * "paymentToAuthorize", in a map, and converts it to and from a Bundle or SavedStateHandle.
 * Callers create it with Builder or restore it with fromBundle or fromSavedStateHandle. Both
 * restore paths reject a missing key or a null value with IllegalArgumentException. toBundle and
 * toSavedStateHandle write the value back under the same key, so a restore from their output
 * yields an object equal under equals and hashCode.
 */
package com.zaldedor.mobile.sca.ui.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto;

import java.io.Serializable;
import java.util.HashMap;

public final class PaymentAuthorizationScreenArgs implements NavArgs {
    /**
     * Keyed by argument name; the only key any method here reads or writes is
     * "paymentToAuthorize".
     */
    private final HashMap arguments;

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the other instance's entries into a new map, so later setter calls on this
         * builder do not change the source args' map.
         */
        public Builder(@NonNull PaymentAuthorizationScreenArgs paymentAuthorizationScreenArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(paymentAuthorizationScreenArgs.arguments);
        }

        /**
         * Rejects null up front, so every builder created this way holds the argument and its
         * build never produces args without it.
         */
        public Builder(@NonNull PaymentToAuthorizeDto paymentToAuthorizeDto) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (paymentToAuthorizeDto == null) {
                throw new IllegalArgumentException("Argument \"paymentToAuthorize\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("paymentToAuthorize", paymentToAuthorizeDto);
        }

        @NonNull
        public PaymentAuthorizationScreenArgs build() {
            return new PaymentAuthorizationScreenArgs(this.arguments);
        }

        @NonNull
        public PaymentToAuthorizeDto getPaymentToAuthorize() {
            return (PaymentToAuthorizeDto) this.arguments.get("paymentToAuthorize");
        }

        @NonNull
        public Builder setPaymentToAuthorize(@NonNull PaymentToAuthorizeDto paymentToAuthorizeDto) {
            if (paymentToAuthorizeDto == null) {
                throw new IllegalArgumentException("Argument \"paymentToAuthorize\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("paymentToAuthorize", paymentToAuthorizeDto);
            return this;
        }
    }

    /**
     * Starts empty; used only by fromBundle and fromSavedStateHandle, which either fill the key or
     * throw.
     */
    private PaymentAuthorizationScreenArgs() {
        this.arguments = new HashMap();
    }

    private PaymentAuthorizationScreenArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    @NonNull
    public static PaymentAuthorizationScreenArgs fromBundle(@NonNull Bundle bundle) {
        PaymentAuthorizationScreenArgs paymentAuthorizationScreenArgs = new PaymentAuthorizationScreenArgs();
        // Sets the class loader before reading so the bundle can rebuild the stored object with
        // this class's loader.
        bundle.setClassLoader(PaymentAuthorizationScreenArgs.class.getClassLoader());
        if (bundle.containsKey("paymentToAuthorize")) {
            // The type check runs before the value is read; if the DTO class is neither Parcelable
            // nor Serializable, a present key still ends in UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(PaymentToAuthorizeDto.class) || Serializable.class.isAssignableFrom(PaymentToAuthorizeDto.class)) {
                PaymentToAuthorizeDto paymentToAuthorizeDto = (PaymentToAuthorizeDto) bundle.get("paymentToAuthorize");
                if (paymentToAuthorizeDto == null) {
                    throw new IllegalArgumentException("Argument \"paymentToAuthorize\" is marked as non-null but was passed a null value.");
                }
                paymentAuthorizationScreenArgs.arguments.put("paymentToAuthorize", paymentToAuthorizeDto);
                return paymentAuthorizationScreenArgs;
            }
            throw new UnsupportedOperationException(PaymentToAuthorizeDto.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Reached only when the key is absent; there is no default value to fall back on.
        throw new IllegalArgumentException("Required argument \"paymentToAuthorize\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static PaymentAuthorizationScreenArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        PaymentAuthorizationScreenArgs paymentAuthorizationScreenArgs = new PaymentAuthorizationScreenArgs();
        // Mirrors fromBundle but reads the handle directly, with no class loader step and no
        // Parcelable or Serializable check.
        if (savedStateHandle.contains("paymentToAuthorize")) {
            PaymentToAuthorizeDto paymentToAuthorizeDto = (PaymentToAuthorizeDto) savedStateHandle.get("paymentToAuthorize");
            if (paymentToAuthorizeDto == null) {
                throw new IllegalArgumentException("Argument \"paymentToAuthorize\" is marked as non-null but was passed a null value.");
            }
            paymentAuthorizationScreenArgs.arguments.put("paymentToAuthorize", paymentToAuthorizeDto);
            return paymentAuthorizationScreenArgs;
        }
        throw new IllegalArgumentException("Required argument \"paymentToAuthorize\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PaymentAuthorizationScreenArgs.class == obj.getClass()) {
            PaymentAuthorizationScreenArgs paymentAuthorizationScreenArgs = (PaymentAuthorizationScreenArgs) obj;
            // Two args are equal only if both have or both lack the key, and then only if their
            // values are both null or equal by the DTO's equals.
            if (this.arguments.containsKey("paymentToAuthorize") == paymentAuthorizationScreenArgs.arguments.containsKey("paymentToAuthorize")) {
                return getPaymentToAuthorize() == null ? paymentAuthorizationScreenArgs.getPaymentToAuthorize() == null : getPaymentToAuthorize().equals(paymentAuthorizationScreenArgs.getPaymentToAuthorize());
            }
            return false;
        }
        return false;
    }

    @NonNull
    public PaymentToAuthorizeDto getPaymentToAuthorize() {
        return (PaymentToAuthorizeDto) this.arguments.get("paymentToAuthorize");
    }

    @Override
    public int hashCode() {
        // Starts from 31 and adds the DTO's hash, or 0 when absent or null; for example a DTO hash
        // of 5 gives 36, and an empty map gives 31.
        return 31 + (getPaymentToAuthorize() != null ? getPaymentToAuthorize().hashCode() : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("paymentToAuthorize")) {
            PaymentToAuthorizeDto paymentToAuthorizeDto = (PaymentToAuthorizeDto) this.arguments.get("paymentToAuthorize");
            // A null value takes the Parcelable branch because Class.cast accepts null, so it is
            // stored without a Serializable check; an absent key leaves the bundle empty.
            if (Parcelable.class.isAssignableFrom(PaymentToAuthorizeDto.class) || paymentToAuthorizeDto == null) {
                bundle.putParcelable("paymentToAuthorize", (Parcelable) Parcelable.class.cast(paymentToAuthorizeDto));
            } else if (Serializable.class.isAssignableFrom(PaymentToAuthorizeDto.class)) {
                bundle.putSerializable("paymentToAuthorize", (Serializable) Serializable.class.cast(paymentToAuthorizeDto));
            } else {
                throw new UnsupportedOperationException(PaymentToAuthorizeDto.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("paymentToAuthorize")) {
            PaymentToAuthorizeDto paymentToAuthorizeDto = (PaymentToAuthorizeDto) this.arguments.get("paymentToAuthorize");
            // Same branch order as toBundle, writing into a fresh handle instead of a bundle.
            if (Parcelable.class.isAssignableFrom(PaymentToAuthorizeDto.class) || paymentToAuthorizeDto == null) {
                savedStateHandle.set("paymentToAuthorize", (Parcelable) Parcelable.class.cast(paymentToAuthorizeDto));
            } else if (Serializable.class.isAssignableFrom(PaymentToAuthorizeDto.class)) {
                savedStateHandle.set("paymentToAuthorize", (Serializable) Serializable.class.cast(paymentToAuthorizeDto));
            } else {
                throw new UnsupportedOperationException(PaymentToAuthorizeDto.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        // Reads through the getter, so an absent argument prints as null.
        return "PaymentAuthorizationScreenArgs{paymentToAuthorize=" + getPaymentToAuthorize() + "}";
    }
}
