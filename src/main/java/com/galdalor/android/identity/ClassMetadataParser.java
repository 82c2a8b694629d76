/*
 * Parser hook that reads the Kotlin metadata message type i from a protobuf input, together with
 * an extension registry.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ClassMetadataParser extends AnnotationDeserializerBase {
    @Override
    public kotlin.reflect.jvm.internal.impl.metadata.i parsePartialFrom(ProtoInput protoInput, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        // Builds a new message straight from the input on every call; the third constructor
        // argument is always null.
        return new kotlin.reflect.jvm.internal.impl.metadata.i(protoInput, extensionRegistry, null);
    }
}
