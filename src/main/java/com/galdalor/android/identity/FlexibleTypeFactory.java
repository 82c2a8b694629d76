/*
 * Declares how to build a flexible type from its protobuf form, an id string, and a lower and an
 * upper bound. Also provides one implementation that refuses to build any.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;

import org.jetbrains.annotations.NotNull;

public interface FlexibleTypeFactory {

    @NotNull
    ClassifierRef createFlexibleType(
            @NotNull ProtoBuf$Type proto,
            @NotNull String flexibleId,
            @NotNull KotlinType lowerBound,
            @NotNull KotlinType upperBound
    );

    /**
     * A singleton for places that need a factory but treat building a flexible type as an error.
     * Every call checks its four arguments for null and then throws IllegalArgumentException.
     */
    final class UnsupportedFlexibleTypeFactory implements FlexibleTypeFactory {
        @NotNull
        public static final UnsupportedFlexibleTypeFactory INSTANCE = new UnsupportedFlexibleTypeFactory();

        private UnsupportedFlexibleTypeFactory() {
        }

        @Override
        @NotNull
        public ClassifierRef createFlexibleType(
                @NotNull ProtoBuf$Type proto,
                @NotNull String flexibleId,
                @NotNull KotlinType lowerBound,
                @NotNull KotlinType upperBound
        ) {
            // These checks run first, so a null argument fails here and never reaches the message
            // below.
            Intrinsics.checkNotNullParameter(proto, "proto");
            Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
            Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
            Intrinsics.checkNotNullParameter(upperBound, "upperBound");
            throw new IllegalArgumentException("This method should not be used.");
        }
    }
}
