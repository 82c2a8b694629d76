/*
 * Parses an instance of z from a protobuf input stream, resolving extensions through the given
 * registry; malformed input fails with InvalidProtocolBufferException.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class MetadataParser extends AnnotationDeserializerBase {
    @Override
    public kotlin.reflect.jvm.internal.impl.metadata.z parseFrom(ProtoInput codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return new kotlin.reflect.jvm.internal.impl.metadata.z(codedInputStream, extensionRegistry, null);
    }
}
