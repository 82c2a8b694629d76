/*
 * Resolves an optional title, subtitle and value for a class descriptor, records a Kotlin type
 * against a descriptor, merges a collection of types into one, and normalizes a type, possibly to
 * null.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ValueResolver3 {
    @Nullable
    String getTitle(@NotNull ClassDescriptor classDescriptor);

    @Nullable
    String getSubtitle(@NotNull ClassDescriptor classDescriptor);

    void assign(@NotNull KotlinType kotlinType, @NotNull ClassDescriptor classDescriptor);

    @Nullable
    Object getValue(@NotNull ClassDescriptor classDescriptor);

    @NotNull
    KotlinType merge(@NotNull Collection<KotlinType> collection);

    @Nullable
    KotlinType normalize(@NotNull KotlinType kotlinType);
}
