/*
 * Builds the type for a flexible-type entry read from a ProtoBuf type. Only the identifier
 * "kotlin.jvm.PlatformType" yields a flexible type. Any other identifier produces an error type of
 * kind ERROR_FLEXIBLE_TYPE that records the identifier and both bounds as strings. One shared
 * instance is exposed through instance, and the constructor is private.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

import org.jetbrains.annotations.NotNull;

public final class FlexibleTypeFactory2 implements FlexibleTypeFactory {
    @NotNull
    public static final FlexibleTypeFactory2 instance = new FlexibleTypeFactory2();

    @Override
    @NotNull
    public ClassifierRef createFlexibleType(@NotNull ProtoBuf$Type proto,
            @NotNull String flexibleId,
            @NotNull KotlinType lowerBound,
            @NotNull KotlinType upperBound) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
        Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound, "upperBound");
        if (!Intrinsics.areEqual(flexibleId, "kotlin.jvm.PlatformType")) {
            ClassifierRef errorType =
                ErrorTypes.createErrorType(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, flexibleId,
                    lowerBound.toString(), upperBound.toString());
            return errorType;
        } else {
            boolean isRaw;
            ClassifierRef flexibleType;
            // The isRaw extension on the proto selects RawFlexibleType. Without it,
            // FlexibleTypes.create combines the two bounds.
            if (proto.hasExtension(JvmTypeExtensions.isRaw)) {
                isRaw = true;
            } else {
                isRaw = false;
            }

            if (isRaw) {
                flexibleType = new RawFlexibleType(lowerBound, upperBound);
            } else {
                flexibleType = FlexibleTypes.create(lowerBound, upperBound);
            }

            return flexibleType;
        }
    }

    private FlexibleTypeFactory2() {
    }
}
