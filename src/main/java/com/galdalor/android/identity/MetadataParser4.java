/*
 * Parser that builds a w metadata object directly from the protobuf input and extension registry,
 * passing null as the third constructor argument.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class MetadataParser4 extends AnnotationDeserializerBase {
    @Override
    public kotlin.reflect.jvm.internal.impl.metadata.w parsePartialFrom(ProtoInput input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        return new kotlin.reflect.jvm.internal.impl.metadata.w(input, registry, null);
    }
}
