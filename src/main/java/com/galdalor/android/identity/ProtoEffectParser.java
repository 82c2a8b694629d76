/*
 * Parser that builds a ProtoBuf$Effect message directly from the protobuf input and extension
 * registry; bad input surfaces as InvalidProtocolBufferException.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Effect;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ProtoEffectParser extends AnnotationDeserializerBase
{
    @Override
    public ProtoBuf$Effect parsePartialFrom(final ProtoInput protoInput, final ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoBuf$Effect)new ProtoBuf$Effect(protoInput, extensionRegistry, null);
    }
}
