/*
 * Parser that builds a ProtoBuf$Annotation by handing the coded input stream and extension
 * registry to its constructor, which does the reading; parse failures surface as
 * InvalidProtocolBufferException.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ProtoAnnotationDeserializer extends AbstractParser {
    @Override
    public ProtoBuf$Annotation parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ProtoBuf$Annotation(input, extensionRegistry, null);
    }
}
