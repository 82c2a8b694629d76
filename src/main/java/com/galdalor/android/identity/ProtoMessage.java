/*
 * A message contract for a protobuf-style runtime: size, serialization, parsing, and conversion to
 * and from a mutable builder.
 */
package com.galdalor.android.identity;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;

public interface ProtoMessage extends Initializable3 {

    /**
     * A mutable builder that merges input read through a ProtoInput with an extension registry,
     * then builds an immutable message.
     */
    interface Builder extends Cloneable, Initializable3 {
        ProtoMessage build();

        @Override
        ProtoMessage getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        Builder mergeFrom(ProtoInput protoInput, ExtensionRegistry extensionRegistry) throws IOException;
    }

    @Override
    ProtoMessage getDefaultInstanceForType();

    MessageParser getParserForType();

    int getSerializedSize();

    @Override
    boolean isInitialized();

    Builder newBuilderForType();

    Builder toBuilder();

    /**
     * Writes the same bytes whose length getSerializedSize reports.
     */
    void writeTo(CodedOutputStream codedOutputStream) throws IOException;
}
