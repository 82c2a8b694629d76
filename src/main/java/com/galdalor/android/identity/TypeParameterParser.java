/*
 * Protobuf parser for Kotlin metadata type parameters. It reads a ProtoBuf$TypeParameter straight
 * from the input through that class's parsing constructor, using the registry for extensions, and
 * lets InvalidProtocolBufferException propagate.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class TypeParameterParser extends AnnotationDeserializerBase {
   @Override
   public ProtoBuf$TypeParameter parsePartialFrom(ProtoInput input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
      return new ProtoBuf$TypeParameter(input, extensionRegistry, null);
   }
}
