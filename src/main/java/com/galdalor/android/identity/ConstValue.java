/*
 * Answer that returns one fixed value whatever the invocation is; the suspend variant delegates to
 * a shared bridge and passes this same answer along. It behaves as a value type: equality and
 * hashing depend only on the held value, and each copy is a new instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConstValue implements Answer {
    private final Object value;

    public ConstValue(Object obj) {
        this.value = obj;
    }

    public static ConstValue copy$default(ConstValue constValue, Object obj, int i, Object obj2) {
        // Bit 0 of the mask marks the argument as defaulted, and then the current value is kept.
        // For example, mask 1 copies with the same value, while mask 0 uses obj.
        if ((i & 1) != 0) {
            obj = constValue.value;
        }
        return constValue.copyWith(obj);
    }

    @Override
    public Object answer(@NotNull InvocationCall invocationCall) {
        Intrinsics.checkNotNullParameter(invocationCall, "call");
        return this.value;
    }

    @Override
    @Nullable
    public Object answerSuspend(@NotNull InvocationCall invocationCall, @NotNull Continuation1 continuation) {
        return ReceiverSuspendBridge.awaitResult(this, invocationCall, continuation);
    }

    public final Object component1() {
        return this.value;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstValue)) {
            return false;
        }
        ConstValue constValue = (ConstValue) obj;
        if (!Intrinsics.areEqual(this.value, constValue.value)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final ConstValue copyWith(Object obj) {
        return new ConstValue(obj);
    }

    public final Object peekValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, which fits equals treating two null values as equal.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return MessageFormatter2.appendAndBuild(new StringBuilder("const("), this.value, ')');
    }
}
