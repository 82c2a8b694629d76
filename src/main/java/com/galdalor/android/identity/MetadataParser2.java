/*
 * Deserializer whose parse step constructs a q directly from the protobuf input and extension
 * registry. Input that cannot be parsed surfaces as InvalidProtocolBufferException.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class MetadataParser2 extends AnnotationDeserializerBase {
    @Override
    public kotlin.reflect.jvm.internal.impl.metadata.q parseMetadata(ProtoInput inputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return new kotlin.reflect.jvm.internal.impl.metadata.q(inputStream, extensionRegistry, null);
    }
}
