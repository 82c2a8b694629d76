/*
 * Returns the set of names for a SerialDescriptor by checking that the receiver is not null and
 * then delegating to SerialDescriptorNames.of. The ERROR deprecation level makes Kotlin callers
 * fail to compile.
 */
package com.galdalor.android.identity;

import java.util.Set;

import kotlin.DeprecationLevel;

import kotlinx.serialization.InternalSerializationApi;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public abstract class SerialDescriptorUtils2 {
    @kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "Should not be used")
    @InternalSerializationApi
    @NotNull
    public static final Set<String> getDescriptorNames(@NotNull SerialDescriptor serialDescriptor) {
        // "<this>" is the label a Kotlin extension receiver gets in the failure message.
        ParamChecks.requireParam(serialDescriptor, "<this>");
        return SerialDescriptorNames.of(serialDescriptor);
    }
}
