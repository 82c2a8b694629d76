/*
 * isInlineType is true for a primitive or unsigned type that is not nullable, and for a string
 * type whether nullable or not.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class TypeClassifiers {

    public static final boolean isInlineType(@NotNull ClassifierRef classifierRef) {
        Intrinsics.p(classifierRef, "<this>");
        return (BuiltInTypeChecks.isPrimitiveType(classifierRef) || UnsignedTypeChecks.isUnsignedType(classifierRef)) && !NullabilityChecks.isNullableType(classifierRef) || BuiltInTypeChecks.isStringType(classifierRef);
    }
}
