/*
 * Builds and throws a MissingFieldException that names the elements whose bits are set in the
 * golden mask but not in the seen mask. One method handles a single 32-bit word covering elements
 * 0 to 31; the other handles any number of words.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;

import kotlinx.serialization.InternalSerializationApi;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public abstract class SerializationHelper {
    @InternalSerializationApi
    public static final void throwMissingFieldsFromMask(int fieldsMask, int goldenMask, @NotNull SerialDescriptor descriptor) {
        Intrinsics.checkParameterNotNull(descriptor, "descriptor");
        ArrayList<String> missingFields = new ArrayList<>();
        // Bits required by the golden mask but not seen.
        int mask = (~fieldsMask) & goldenMask;
        // All 32 bits are scanned, and >>> shifts in zeros, so bit 31 is handled like the others.
        // Example: fieldsMask 0b0101 with goldenMask 0b0111 leaves 0b0010, which names element 1.
        for (int i = 0; i < 32; i++) {
            if ((mask & 1) != 0) {
                missingFields.add(descriptor.getElementName(i));
            }
            mask >>>= 1;
        }
        // Throws even when no bit is missing, in which case the list of names is empty.
        throw new MissingFieldException(missingFields, descriptor.getSerialName());
    }

    @InternalSerializationApi
    public static final void throwMissingFields(@NotNull int[] seenArray, @NotNull int[] goldenMaskArray, @NotNull SerialDescriptor descriptor) {
        Intrinsics.checkParameterNotNull(seenArray, "seenArray");
        Intrinsics.checkParameterNotNull(goldenMaskArray, "goldenMaskArray");
        Intrinsics.checkParameterNotNull(descriptor, "descriptor");
        ArrayList<String> missingFields = new ArrayList<>();
        int length = goldenMaskArray.length;
        // Word i covers elements i*32 to i*32+31, and seenArray must be at least as long as
        // goldenMaskArray. Example: a missing bit 3 in word 1 names element 35.
        for (int i = 0; i < length; i++) {
            int mask = (~seenArray[i]) & goldenMaskArray[i];
            if (mask != 0) {
                for (int j = 0; j < 32; j++) {
                    if ((mask & 1) != 0) {
                        missingFields.add(descriptor.getElementName((i * 32) + j));
                    }
                    mask >>>= 1;
                }
            }
        }
        throw new MissingFieldException(missingFields, descriptor.getSerialName());
    }
}
