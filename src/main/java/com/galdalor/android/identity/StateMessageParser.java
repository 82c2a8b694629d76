/*
 * Builds a ClassProto from the protobuf input and extension registry. Malformed input may surface
 * as InvalidProtocolBufferException.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class StateMessageParser extends AnnotationDeserializerBase {
    @Override
    public ClassProto parseMessage(ProtoInput input, ProtoExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return new ClassProto(input, extensionRegistry, null);
    }
}
