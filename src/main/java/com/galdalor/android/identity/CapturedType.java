/*
 * Holds a list of captured values together with an argument type, and appends each result it
 * receives to that list. accepts lets null through and defers every other value to
 * FeatureEligibility, while matches accepts everything. Equality and hashing use both the list and
 * the argument type, so separate instances with equal contents compare equal. copyWith and
 * copyWithDefaults build new instances, and copyWithDefaults can keep fields from an existing one.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CapturedType implements MapWrapper, ResultCallback, ValueMatcher, TypeMarker {
    @NotNull
    private final List<Object> captureList;
    @NotNull
    private final mv9 argumentType;

    @Override
    public boolean accepts(@Nullable Object o) {
        if (o == null) {
            return true;
        }
        return FeatureEligibility.isAcceptable(this, o);
    }

    @Override
    public void onResult(@Nullable Object input) {
        // Appends to the same list that getCaptureList and getCapturedValues return, so anyone
        // holding that list sees each new value. Null inputs are passed to add as well.
        this.captureList.add(input);
    }

    @Override
    @NotNull
    public mv9 getArgumentType() {
        return this.argumentType;
    }

    @Override
    @NotNull
    public MapWrapper withMapping(@NotNull Map<Object, ? extends Object> newMappings) {
        return TypeSubstitutor.substitute(this, newMappings);
    }

    @Override
    @NotNull
    public MapWrapper toUnbounded() {
        // A new UnboundedType is created on every call, and the captured list is not carried over
        // to it.
        return new UnboundedType(true);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CapturedType)) {
            return false;
        }
        CapturedType other = (CapturedType)o;
        // The captured lists are compared first and the argument types second, and both must agree
        // for equality.
        if (!qa9.g(this.captureList, other.captureList)) {
            return false;
        }
        if (!qa9.g(this.getArgumentType(), other.getArgumentType())) {
            return false;
        }
        return true;
    }

    @Override
    public boolean matches(@Nullable Object o) {
        return true;
    }

    @NotNull
    public final List<Object> getCaptureList() {
        return this.captureList;
    }

    @NotNull
    public final mv9 getType() {
        return this.getArgumentType();
    }

    @Override
    public int hashCode() {
        int result = this.captureList.hashCode();
        // Uses the usual 31 multiplier. For example, a list hash of 1 and a type hash of 2 give
        // 1*31+2 = 33.
        result = result * 31 + this.getArgumentType().hashCode();
        return result;
    }

    @NotNull
    public final CapturedType copyWith(@NotNull List<Object> captureList, @NotNull mv9 argumentType) {
        qa9.p(captureList, "captureList");
        qa9.p(argumentType, "argumentType");
        return new CapturedType(captureList, argumentType);
    }

    /**
     * Bit 1 of mask replaces the passed list with this instance's list, and bit 2 replaces the
     * passed type with this instance's type. For example, mask 3 copies both fields, mask 1 copies
     * only the list, and mask 0 uses both passed values.
     */
    public static CapturedType copyWithDefaults(
        CapturedType capturedType,
        List captureList,
        mv9 argumentType,
        int mask,
        Object marker
    ) {
        if ((mask & 1) != 0) {
            captureList = capturedType.captureList;
        }
        if ((mask & 2) != 0) {
            argumentType = capturedType.getArgumentType();
        }
        return capturedType.copyWith(captureList, argumentType);
    }

    @NotNull
    public final List<Object> getCapturedValues() {
        return this.captureList;
    }

    @Override
    @NotNull
    public String toString() {
        // The text is built from the argument type, so the same type always yields the same
        // capture<...?>() string.
        return "capture<" + this.getArgumentType().q0() + "?>()";
    }

    public CapturedType(@NotNull List<Object> captureList, @NotNull mv9 argumentType) {
        qa9.p(captureList, "captureList");
        qa9.p(argumentType, "argumentType");
        this.captureList = captureList;
        this.argumentType = argumentType;
    }
}
