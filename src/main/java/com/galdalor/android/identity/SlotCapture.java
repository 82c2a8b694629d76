/*
 * Matches any argument and records it into a capture slot. onResult marks the slot captured and
 * stores either a null flag or the value converted to the argument type. The class also acts as a
 * data holder, with component accessors, copy, equals and hashCode over its two fields. Its
 * null-matcher form is a constant matcher built with true.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SlotCapture implements MapWrapper, ResultCallback, ValueMatcher, NullMatcherProvider {
    @NotNull
    private final TypeDescriptor argumentType;
    @NotNull
    private final ActionHolder captureSlot;

    public SlotCapture(@NotNull ActionHolder captureSlot, @NotNull TypeDescriptor argumentType) {
        Intrinsics.checkNotNullParameter(captureSlot, "captureSlot");
        Intrinsics.checkNotNullParameter(argumentType, "argumentType");
        this.captureSlot = captureSlot;
        this.argumentType = argumentType;
    }

    @NotNull
    public final ActionHolder component1() {
        return this.captureSlot;
    }

    @NotNull
    public final TypeDescriptor component2() {
        return getArgumentType();
    }

    @NotNull
    public final SlotCapture copy(@NotNull ActionHolder captureSlot, @NotNull TypeDescriptor argumentType) {
        Intrinsics.checkNotNullParameter(captureSlot, "captureSlot");
        Intrinsics.checkNotNullParameter(argumentType, "argumentType");
        return new SlotCapture(captureSlot, argumentType);
    }

    /**
     * Bit 1 of mask keeps the current slot and bit 2 keeps the current type. For example, mask 3
     * copies both, and mask 0 uses both given arguments.
     */
    public static SlotCapture copy$default(SlotCapture slotCapture, ActionHolder captureSlot, TypeDescriptor argumentType, int mask, Object marker) {
        if ((mask & 1) != 0) {
            captureSlot = slotCapture.captureSlot;
        }
        if ((mask & 2) != 0) {
            argumentType = slotCapture.getArgumentType();
        }
        return slotCapture.copy(captureSlot, argumentType);
    }

    @NotNull
    public final ActionHolder getCaptureSlot() {
        return this.captureSlot;
    }

    @Override
    @NotNull
    public TypeDescriptor getArgumentType() {
        return this.argumentType;
    }

    @Override
    public int hashCode() {
        // Slot hash times 31 plus type hash, matching the two fields compared in equals.
        int hash = this.captureSlot.hashCode() * 31;
        return getArgumentType().hashCode() + hash;
    }

    @Override
    @NotNull
    public String toString() {
        return "slotCapture<" + getArgumentType().getQualifiedName() + ">()";
    }

    @Override
    @NotNull
    public MapWrapper toNullMatcher() {
        return new ConstantMatcher(true);
    }

    @Override
    @NotNull
    public MapWrapper withMapping(@NotNull Map<Object, ? extends Object> map) {
        return MapWrapperDefaults.withMapping(this, map);
    }

    /**
     * Accepts every argument, null included.
     */
    @Override
    public boolean matches(@Nullable Object obj) {
        return true;
    }

    @Override
    public void onResult(@Nullable Object obj) {
        // Null is recorded through the flag alone, without conversion; any other value is
        // converted to the argument type before it is stored.
        if (obj == null) {
            this.captureSlot.setNull(true);
        } else {
            this.captureSlot.setNull(false);
            this.captureSlot.setValue(EventBus.INSTANCE.convert(getArgumentType(), obj));
        }
        // Captured is set in both branches, after the value or null flag has been written.
        this.captureSlot.setCaptured(true);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The same instance is equal at once; otherwise both fields must be equal.
        if (this != obj) {
            if (!(obj instanceof SlotCapture)) {
                return false;
            }
            SlotCapture slotCapture = (SlotCapture) obj;
            if (!Intrinsics.areEqual(this.captureSlot, slotCapture.captureSlot) || !Intrinsics.areEqual(getArgumentType(), slotCapture.getArgumentType())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean acceptsType(@Nullable Object obj) {
        return FeatureEligibility.isAcceptable(this, obj);
    }
}
