/*
 * Parser that builds a Kotlin metadata message of type n directly from the protobuf input and
 * extension lookup, passing null as the third constructor argument.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ProtoMetadataParser extends AnnotationDeserializerBase {
    @Override
    public kotlin.reflect.jvm.internal.impl.metadata.n parseMessage(ProtoInput input, ExtensionLookup extensions) throws InvalidProtocolBufferException {
        return new kotlin.reflect.jvm.internal.impl.metadata.n(input, extensions, null);
    }
}
