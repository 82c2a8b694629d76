/*
 * Declares a byte sink that is also a WritableByteChannel and exposes a Buffer2 through getBuffer.
 * Every writeX method and the two emit methods return a BufferedSink2, so calls can be chained, as
 * in sink.writeInt(1).writeUtf8("a").emit(). write and writeAll are the exceptions: write returns
 * void, and writeAll returns a long that ends a chain. Values can go in as single bytes, shorts,
 * ints and longs in either byte order, as text in UTF-8 or another charset, whole or by range, or
 * as raw byte arrays and Payload2 ranges.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;

import org.jetbrains.annotations.NotNull;

public interface BufferedSink2 extends Sink2, WritableByteChannel {
   @NotNull
   BufferedSink2 writeByte(int value) throws IOException;

   @NotNull
   BufferedSink2 writeLong(long value) throws IOException;

   @NotNull
   BufferedSink2 writeUtf8(@NotNull String string) throws IOException;

   @NotNull
   BufferedSink2 writeInt(int value) throws IOException;

   @NotNull
   BufferedSink2 writeBytes(@NotNull byte[] source) throws IOException;

   @NotNull
   BufferedSink2 writeByteRange(@NotNull byte[] source, int offset, int byteCount) throws IOException;

   /**
    * Kept only as a deprecated alias at warning level, and the annotation points callers to
    * getBuffer() instead.
    */
   @kotlin.Deprecated(level = DeprecationLevel.WARNING, message = "moved to val: use getBuffer() instead", replaceWith = @ReplaceWith(expression = "buffer", imports = {}))
   @NotNull
   Buffer2 buffer();

   @NotNull
   BufferedSink2 writeUtf8Range(@NotNull String string, int beginIndex, int endIndex) throws IOException;

   @NotNull
   BufferedSink2 writeStringRange(@NotNull String string, int beginIndex, int endIndex, @NotNull Charset charset) throws IOException;

   @NotNull
   BufferedSink2 writeLongLe(long value) throws IOException;

   @NotNull
   BufferedSink2 writeString(@NotNull String string, @NotNull Charset charset) throws IOException;

   @NotNull
   BufferedSink2 writeDecimalLong(long value) throws IOException;

   /**
    * Redeclared because WritableByteChannel, through Channel, also declares close, and the two
    * inherited declarations meet here.
    */
   @Override
   void close() throws IOException;

   @Override
   void flush() throws IOException;

   /**
    * Overrides the Sink2 write and, unlike the chained writers, returns void.
    */
   @Override
   void write(@NotNull Buffer2 source, long byteCount) throws IOException;

   @NotNull
   Buffer2 getBuffer();

   @NotNull
   BufferedSink2 writeShort(int value) throws IOException;

   @NotNull
   BufferedSink2 writeByteStringRange(@NotNull Payload2 byteString, int offset, int byteCount) throws IOException;

   @NotNull
   BufferedSink2 writeByteString(@NotNull Payload2 byteString) throws IOException;

   @NotNull
   BufferedSink2 writeFrom(@NotNull Source2 source, long byteCount) throws IOException;

   @NotNull
   BufferedSink2 emitCompleteSegments() throws IOException;

   @NotNull
   BufferedSink2 writeShortLe(int value) throws IOException;

   @Override
   @NotNull
   Timeout timeout();

   long writeAll(@NotNull Source2 source) throws IOException;

   @NotNull
   BufferedSink2 writeIntLe(int value) throws IOException;

   @NotNull
   BufferedSink2 writeUtf8CodePoint(int codePoint) throws IOException;

   @NotNull
   BufferedSink2 writeHexadecimalUnsignedLong(long value) throws IOException;

   @NotNull
   BufferedSink2 emit() throws IOException;

   /**
    * Returns a standard java.io.OutputStream for code that expects that type rather than this
    * interface.
    */
   @NotNull
   OutputStream outputStream();
}
