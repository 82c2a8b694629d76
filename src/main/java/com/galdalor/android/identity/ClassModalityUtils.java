/*
 * Tests whether a class descriptor is final and is not an enum class.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;

public abstract class ClassModalityUtils {
    public static final boolean isFinalNonEnum(@NotNull ClassDescriptor5 classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "<this>");
        // Returns true only when modality is FINAL and the kind is not ENUM_CLASS; abstract, open
        // or sealed classes, and all enum classes, give false.
        if (classDescriptor.getModality() != Modality.FINAL || classDescriptor.getKind() == ClassKind.ENUM_CLASS) {
            return false;
        } else {
            return true;
        }

    }
}
