/*
 * Abstract holder of one value. Its equality, hash and text all come from that value. Subclasses
 * add transform, which turns an EventPayload into a ClassifierRef.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PropertyResult {
    private final Object value;

    public PropertyResult(Object obj) {
        value = obj;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            Object value = getValue();
            Object otherValue = null;
            if (!(obj instanceof PropertyResult)) {
                return false;
            }
            PropertyResult propertyresult1 = (PropertyResult) obj;
            if (propertyresult1 != null) {
                otherValue = propertyresult1.getValue();
            }
            // Values are compared with a null-safe equals, and the subclass is not checked, so two
            // different subclasses holding equal values compare as equal.
            if (!Intrinsics.areEqual(value, otherValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object value = getValue();
        // A null value hashes to 0, and toString then gives "null".
        return value != null ? value.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
        return String.valueOf(getValue());
    }

    @NotNull
    public abstract ClassifierRef transform(@NotNull EventPayload eventpayload);
}
