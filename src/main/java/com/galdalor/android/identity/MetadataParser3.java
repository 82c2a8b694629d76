/*
 * Parser hook that builds a new metadata message of type f from a protobuf input and an extension
 * registry.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class MetadataParser3 extends AnnotationDeserializerBase {
    @Override
    public kotlin.reflect.jvm.internal.impl.metadata.f parseMetadata(ProtoInput byteArray, ExtensionRegistry strings) throws InvalidProtocolBufferException {
        // The input and registry go straight to the constructor with a null third argument. Parse
        // failures come out as InvalidProtocolBufferException.
        return new kotlin.reflect.jvm.internal.impl.metadata.f(byteArray, strings, null);
    }
}
