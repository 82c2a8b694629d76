/*
 * Static helpers for SerialDescriptor that return fixed results whatever descriptor is given. The
 * annotation list is empty, and isInline and isNullable are false. The empty $annotations methods
 * exist only to carry the ExperimentalSerializationApi marker for the matching members.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.ExperimentalSerializationApi;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public abstract class SerialDescriptorUtilsKt {
    @NotNull
    public static List<Annotation> getAnnotations(@NotNull SerialDescriptor descriptor) {
        // Every descriptor gets the same empty list, regardless of what it declares.
        return CollectionUtils.emptyList();
    }

    @ExperimentalSerializationApi
    public static void getAnnotations$annotations() {
    }

    @ExperimentalSerializationApi
    public static void elementsCount$annotations() {
    }

    @ExperimentalSerializationApi
    public static void getKind$annotations() {
    }

    @ExperimentalSerializationApi
    public static void getSerialName$annotations() {
    }

    public static boolean isInline(@NotNull SerialDescriptor descriptor) {
        // Always false, so callers relying on this never take an inline path.
        return false;
    }

    @ExperimentalSerializationApi
    public static void isInline$annotations() {
    }

    public static boolean isNullable(@NotNull SerialDescriptor descriptor) {
        // Always false, so callers relying on this treat every descriptor as non-nullable.
        return false;
    }

    @ExperimentalSerializationApi
    public static void isNullable$annotations() {
    }
}
