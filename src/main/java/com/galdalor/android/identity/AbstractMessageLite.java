/*
 * Abstract base for protocol-buffer-style messages. Subclasses supply the size, the initialization
 * check, the builders and writeTo. This class builds length-prefixed output on top of them and
 * wraps itself in an UninitializedMessageException on request.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public abstract class AbstractMessageLite implements ProtoMessage {
   /**
    * Starts at 0 and is never read or written by this class; any use of it belongs to subclasses.
    */
   protected int memoizedSize = 0;

   @Override
   public abstract ProtoMessage getDefaultMessageInstance();

   public UninitializedMessageException newUninitializedException() {
      return new UninitializedMessageException(this);
   }

   @Override
   public abstract ProtoMessage.Builder newBuilderForType();

   @Override
   public abstract ProtoMessage.Builder toBuilder();

   // Writes the serialized size as a varint, followed by the message itself.
   public void writeDelimitedTo(OutputStream stream) throws IOException {
      // The size is computed once. The same value sizes the stream set up on the next line and
      // becomes the prefix, so the prefix is right only if getSerializedSize agrees with what
      // writeTo actually emits.
      int size = this.getSerializedSize();
      CodedOutputStream output = CodedOutputStream.J(stream, CodedOutputStream.u(CodedOutputStream.v(size) + size));
      output.o0(size);
      this.writeTo(output);
      output.I();
   }

   @Override
   public abstract MessageParser getDefaultInstanceForType();

   @Override
   public abstract int getSerializedSize();

   @Override
   public abstract boolean isInitialized();

   @Override
   public abstract void writeTo(CodedOutputStream output) throws IOException;
}
